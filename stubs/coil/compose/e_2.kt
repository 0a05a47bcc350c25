// Stand-in for the minified Coil name coil.compose.e_2: AsyncImagePainter.State.Error (built with its painter and
// result). The library's own type; its result is read as b by the app's transform in this package.
package coil.compose

import coil.request.ErrorResult

typealias e_2 = AsyncImagePainter.State.Error

/** result. */
val AsyncImagePainter.State.Error.b: ErrorResult
    get() = result
