package units

/** Reads the parts of a DpOffset kept packed in a long (x in the high 32 bits, y in the low, as Float bits). */
object Offsets {
    /** The x, in dp, of the packed DpOffset [packedOffset] (DpOffset.x). */
    @JvmStatic
    fun x(packedOffset: Long): Float = Float.fromBits((packedOffset shr 32).toInt())

    /** The y, in dp, of the packed DpOffset [packedOffset] (DpOffset.y). */
    @JvmStatic
    fun y(packedOffset: Long): Float = Float.fromBits(packedOffset.toInt())
}
