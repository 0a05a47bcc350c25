package geometry

/**
 * An Offset packed in a Long, as the decompiled draw code carries it: the float bits of x in the
 * high 32 bits, those of y in the low 32. The companion reads and builds packed values.
 */
class PackedOffset(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is PackedOffset && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "Offset(${getX(packedValue)}, ${getY(packedValue)})"

    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

        /** The packed offset of x and y. */
        @JvmStatic
        fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** The sum of two packed offsets. */
        @JvmStatic
        fun plus(first: Long, second: Long): Long = of(getX(first) + getX(second), getY(first) + getY(second))
    }
}
