// Part of the stand-ins for the minified Compose foundation, animation, material and Glance names: calls a library
// function by its compiled (lowered) name, for the functions whose JVM names Kotlin mangles (a Dp, Color or other value
// class parameter gives `Text--4IGK_g`, `ModalBottomSheet-dYc4hso`...) and so neither Java nor Kotlin source can name
// with the explicit composer, changed and default arguments. The decompiled code passes exactly those arguments, so
// the stub hands them on unchanged and the library applies its own defaults.
package androidx.compose.foundation

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.util.concurrent.ConcurrentHashMap

internal object Lowered {
    private val handles = ConcurrentHashMap<String, MethodHandle>()

    /**
     * Calls [owner]'s public method [name] taking args.size arguments (for an instance method the receiver comes
     * first in [args]); where overloads share the name and count, the argument classes pick the overload.
     */
    fun call(owner: Class<*>, name: String, vararg args: Any?): Any? {
        val key = owner.name + '#' + name + args.joinToString(",", "(", ")") { it?.javaClass?.name ?: "null" }
        val handle = handles.getOrPut(key) {
            val method = owner.methods.single { method ->
                val static = java.lang.reflect.Modifier.isStatic(method.modifiers)
                val types = if (static) method.parameterTypes.toList() else listOf(owner) + method.parameterTypes
                method.name == name && types.size == args.size && types.indices.all { accepts(types[it], args[it]) }
            }
            MethodHandles.publicLookup().unreflect(method)
        }
        return handle.invokeWithArguments(*args)
    }

    /** The same for a file facade class named by [owner] (Kotlin source can't name those classes). */
    fun call(owner: String, name: String, vararg args: Any?): Any? = call(Class.forName(owner), name, *args)

    private fun accepts(type: Class<*>, arg: Any?): Boolean = when {
        arg == null -> !type.isPrimitive
        type.isPrimitive -> type.kotlin.javaObjectType.isInstance(arg)
        else -> type.isInstance(arg)
    }
}
