// Stand-in for the minified Compose UI name platform.T_2: CompositionLocalsKt, the ui composition locals the decompiled
// code reads (f LocalDensity, j LocalHapticFeedback, l LocalLayoutDirection, q LocalViewConfiguration). They are the
// real locals: reading one through the composer gives the real value.
package androidx.compose.ui.platform

object T_2 {
    @JvmField
    val f = LocalDensity

    @JvmField
    val j = LocalHapticFeedback

    @JvmField
    val l = LocalLayoutDirection

    @JvmField
    val q = LocalViewConfiguration
}
