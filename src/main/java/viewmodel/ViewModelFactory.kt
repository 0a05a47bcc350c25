/*
 * Builds a view model by deriving a key from the requested class with c_2.M, finding the first
 * initializer whose clazz equals that key, and invoking it with the extras. If no initializer
 * matches, IllegalArgumentException is thrown, naming the key.
 */
package viewmodel

import androidx.lifecycle.j0_2
import androidx.lifecycle.l0_2
import com.bumptech.glide.c_2

class ViewModelFactory(vararg val initializers: ViewModelInitializer) : l0_2 {
    override fun <T : j0_2> b(clazz: Class<T>, extras: MutableCreationExtras): T {
        val key =
            c_2.M(clazz)
        return initializers
            .firstOrNull { it.clazz == key }
            ?.let { it.initializer.invoke(extras) as T? }
            ?: throw IllegalArgumentException("No initializer set for given class ${key.qualifiedName}")
    }
}
