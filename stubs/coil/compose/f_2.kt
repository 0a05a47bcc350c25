// Stand-in for the minified Coil name coil.compose.f_2: AsyncImagePainter.State.Loading (built with its painter). The
// library's own type.
package coil.compose

typealias f_2 = AsyncImagePainter.State.Loading
