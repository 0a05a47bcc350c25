// Stand-in for the minified Compose UI name text.style.f_2: LineHeightStyle.Alignment.Companion. The alignment is a
// value class over a Float, passed raw; a is Alignment.Center.
package androidx.compose.ui.text.style

import androidx.compose.ui.RawValues

object f_2 {
    /** LineHeightStyle.Alignment.Center (raw). */
    @JvmField
    val a: Float = RawValues.raw(LineHeightStyle.Alignment.Center) as Float
}
