package geometry

/**
 * A Size packed in a Long, as the decompiled draw code carries it: the float bits of the width in
 * the high 32 bits, those of the height in the low 32.
 */
object PackedSize {
    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits(packed.toInt())

    /** getWidth, under the name some callers use. */
    @JvmStatic
    fun width(packed: Long): Float = getWidth(packed)

    /** getHeight, under the name some callers use. */
    @JvmStatic
    fun height(packed: Long): Float = getHeight(packed)

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second

    /** The size as Size.toString prints it. */
    @JvmStatic
    fun format(packed: Long): String = "Size(${getWidth(packed)}, ${getHeight(packed)})"
}
