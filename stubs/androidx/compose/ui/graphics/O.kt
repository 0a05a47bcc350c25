// Stand-in for the minified Compose UI name graphics.O: the Path interface as the app's draw code types it, with the
// static a() = Path.addRect$default. It extends the real Path, so an O goes where the app's own code takes one; h_2
// (AndroidPath) implements it over a real Path. Real drawing takes the platform path out of the real AndroidPath only,
// so code that hands an O to real draw calls passes h_2.real.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect

interface O : Path {
    companion object {
        /** path.addRect(rect) (default direction). */
        @JvmStatic
        fun a(path: O, rect: Rect) {
            path.addRect(rect)
        }
    }
}
