package app.di6

/**
 * Gives the size an image is loaded at (the form of Coil's SizeResolver these providers take).
 */
interface SizeProvider {
    suspend fun provide(): Size2
}
