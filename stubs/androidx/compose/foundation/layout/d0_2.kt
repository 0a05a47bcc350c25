// Stand-in for the minified Compose foundation name layout.d0_2: PaddingValues as the decompiled code types it, with
// the two members it calls under their minified names (a = calculateBottomPadding, d = calculateTopPadding, as raw
// Dp floats). e0_2 is the implementation the app builds.
package androidx.compose.foundation.layout

interface d0_2 : PaddingValues {
    /** calculateBottomPadding(). */
    fun a(): Float = calculateBottomPadding().value

    /** calculateTopPadding(). */
    fun d(): Float = calculateTopPadding().value
}
