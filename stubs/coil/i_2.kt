// Stand-in for the minified Coil name coil.i_2: ImageLoader, the type the app's image loader factory returns.
// ImageLoaderRef is an i_2 over a real ImageLoader.
package coil

interface i_2 : ImageLoader

class ImageLoaderRef(@JvmField val real: ImageLoader) : i_2, ImageLoader by real
