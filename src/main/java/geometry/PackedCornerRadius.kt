package geometry

/**
 * A CornerRadius packed in a Long, as the decompiled draw code carries it: the float bits of x in
 * the high 32 bits, those of y in the low 32.
 */
object PackedCornerRadius {
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
}
