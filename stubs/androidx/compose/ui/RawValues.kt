// Part of the Compose UI stand-ins: the decompiled code passes Compose's inline value classes (BlendMode, TextUnit,
// StrokeCap, TextAlign...) as their raw Int/Long/Float, and several of those classes keep their constructor or raw
// value internal. boxOf/rawOf go through the classes' own box-impl/unbox-impl, so a raw value crosses into the real
// API unchanged.
package androidx.compose.ui

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object RawValues {
    private val boxes = java.util.concurrent.ConcurrentHashMap<Class<*>, MethodHandle>()
    private val unboxes = java.util.concurrent.ConcurrentHashMap<Class<*>, MethodHandle>()

    /** The value class [type] holding [raw] (an Int, Long or Float as the class stores it). */
    @JvmStatic
    fun box(type: Class<*>, raw: Any): Any = boxes.getOrPut(type) {
        val unbox = type.getMethod("unbox-impl")
        MethodHandles.publicLookup().findStatic(type, "box-impl", MethodType.methodType(type, unbox.returnType))
    }.invoke(raw)

    private val defaults = java.util.concurrent.ConcurrentHashMap<String, java.lang.reflect.Method>()
    private val defaultConstructors = java.util.concurrent.ConcurrentHashMap<Class<*>, java.lang.reflect.Constructor<*>>()

    /**
     * Calls the compiled `name$default` static of [owner] (the bridge Kotlin makes for default arguments) with [args]
     * and the default mask among them, as R8's calls do. Value-class arguments are passed raw; the bridge is the one
     * whose parameter types take them.
     */
    @JvmStatic
    fun callDefault(owner: Class<*>, name: String, vararg args: Any?): Any? {
        val method = defaults.getOrPut(owner.name + "." + name) {
            owner.methods.single { it.name == name && accepts(it.parameterTypes, args) }
        }
        return method.invoke(null, *args, null)
    }

    /** Calls the default-arguments constructor of [owner] (mask last among [args]), as R8's calls do. */
    @JvmStatic
    fun newDefault(owner: Class<*>, vararg args: Any?): Any = defaultConstructors.getOrPut(owner) {
        owner.constructors.single {
            it.parameterTypes.last() == kotlin.jvm.internal.DefaultConstructorMarker::class.java &&
                accepts(it.parameterTypes, args)
        }
    }.newInstance(*args, null)

    /** Whether [types] (one more than [args]: the trailing marker) take [args]. */
    private fun accepts(types: Array<Class<*>>, args: Array<out Any?>): Boolean =
        types.size == args.size + 1 && args.indices.all { i ->
            val type = types[i]
            val arg = args[i]
            when {
                arg == null -> !type.isPrimitive
                type.isPrimitive -> type.kotlin.javaObjectType == arg.javaClass
                else -> type.isInstance(arg)
            }
        }

    /** The raw value inside a boxed value class instance. */
    @JvmStatic
    fun raw(boxed: Any): Any = unboxes.getOrPut(boxed.javaClass) {
        MethodHandles.publicLookup().unreflect(boxed.javaClass.getMethod("unbox-impl"))
    }.invoke(boxed)
}

/** The value class [T] holding [raw]: `boxOf<BlendMode>(5)` is BlendMode.SrcIn. */
inline fun <reified T : Any> boxOf(raw: Any): T = RawValues.box(T::class.java, raw) as T

/** The raw Int of a value class that wraps an Int. */
fun rawInt(boxed: Any): Int = RawValues.raw(boxed) as Int

/** The raw Long of a value class that wraps a Long. */
fun rawLong(boxed: Any): Long = RawValues.raw(boxed) as Long

/**
 * The real library object behind [value]: [value] itself when it is already of [type], else the `real` field that
 * the stand-ins for minified wrapper classes keep.
 */
fun <T> realOf(value: Any, type: Class<T>): T =
    if (type.isInstance(value)) type.cast(value) else type.cast(value.javaClass.getField("real").get(value))
