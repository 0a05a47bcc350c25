// Part of the stand-in for the minified Compose UI name layout.F_2: the Placeable that F_2.B gives, with the fields the
// decompiled measure code reads (b the width, a_3 the height) over the real Placeable.
package androidx.compose.ui.layout

class PlaceableRef(@JvmField val real: Placeable) {
    /** width. */
    @JvmField
    val b: Int = real.width

    /** height. */
    @JvmField
    val a_3: Int = real.height
}
