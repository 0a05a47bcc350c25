// Stand-in for the minified Compose UI name layout.f_2: ContentScale.Companion; a is ContentScale.Crop.
package androidx.compose.ui.layout

object f_2 {
    @JvmField
    val a: g_2 = g_2.of(ContentScale.Crop)
}
