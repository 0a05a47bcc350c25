package cache

/**
 * Icon vectors built once by their first user and kept for the others.
 */
object IconCache {

    /** The left chevron vector of the day toolbar, built by its first user. */
    @JvmField
    var chevronLeft: androidx.compose.ui.graphics.vector.f_2? = null
}
