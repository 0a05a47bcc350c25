// Stand-in for the minified Coil name coil.compose.h_2: AsyncImagePainter.State, the painter's load state. The
// library's own type, so the states the painter reports are the ones the app's transform (z_2) checks.
package coil.compose

typealias h_2 = AsyncImagePainter.State
