package common

/** Window width size classes (compact 0, medium 1, expanded 2) as their raw values. */
object WidthSizeClass {

    /** Whether the raw size classes [sizeClass] and [other] are the same class. */
    @JvmStatic
    fun matches(sizeClass: Int, other: Int): Boolean = sizeClass == other
}
