// Stand-in for the minified Compose UI name graphics.e_2: AndroidImageBitmap, an ImageBitmap over an Android Bitmap.
// real is the real ImageBitmap (asImageBitmap), which real draw calls need as such; e_2 answers as it does.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

class e_2 private constructor(@JvmField val real: ImageBitmap) : F_2, ImageBitmap by real {
    constructor(bitmap: Bitmap) : this(bitmap.asImageBitmap())
}
