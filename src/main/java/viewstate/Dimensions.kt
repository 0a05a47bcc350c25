package viewstate

/** A measured size in pixels. */
data class Dimensions(val width: Int, val height: Int)
