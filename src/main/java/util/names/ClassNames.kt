package util.names

import kotlin.reflect.KClass

/**
 * Class names for messages and qualifiers, from the shared name cache.
 */
object ClassNames {

    @JvmStatic
    fun getFullName(kClass: KClass<*>): String = kClass.getClassName()
}
