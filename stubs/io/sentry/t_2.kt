// Stand-in for the minified Sentry name t_2: Hint, the values handed along with an event (a = its storage map,
// c = set(name, value), b = getAs(type, name)). Behaves as io.sentry.Hint does: access is synchronized on the hint.
package io.sentry

class t_2 {
    @JvmField
    val a: MutableMap<String, Any?> = HashMap()

    /** Hint.set(name, hint). */
    @Synchronized
    fun c(name: String, hint: Any?) {
        a[name] = hint
    }

    /** Hint.getAs(name, clazz): the value when it is a [clazz] (or its boxed form for a primitive class), else null. */
    @Synchronized
    fun <T> b(clazz: Class<T>, name: String): T? {
        val hintValue = a[name]
        @Suppress("UNCHECKED_CAST")
        return if (clazz.isInstance(hintValue) || isCastablePrimitive(hintValue, clazz)) hintValue as T else null
    }

    private fun isCastablePrimitive(hintValue: Any?, clazz: Class<*>): Boolean =
        hintValue != null && clazz.isPrimitive && PRIMITIVE_MAPPINGS[clazz.canonicalName] == hintValue.javaClass

    private companion object {
        val PRIMITIVE_MAPPINGS: Map<String, Class<*>> = mapOf(
            "boolean" to java.lang.Boolean::class.java,
            "char" to java.lang.Character::class.java,
            "byte" to java.lang.Byte::class.java,
            "short" to java.lang.Short::class.java,
            "int" to java.lang.Integer::class.java,
            "long" to java.lang.Long::class.java,
            "float" to java.lang.Float::class.java,
            "double" to java.lang.Double::class.java,
        )
    }
}
