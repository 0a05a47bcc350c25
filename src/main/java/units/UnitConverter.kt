package units

/** Reads the parts of a DpSize kept packed in a long (width in the high 32 bits, height in the low, as Float bits). */
object UnitConverter {
    /** The height, in dp, of the packed DpSize [packedSize] (DpSize.height). */
    @JvmStatic
    fun toSize(packedSize: Long): Float = Float.fromBits(packedSize.toInt())
}
