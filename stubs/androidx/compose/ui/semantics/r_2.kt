// Stand-in for the minified Compose UI name semantics.r_2: SemanticsProperties, the keys the decompiled scroll-capture
// search reads: j Disabled, n InvisibleToUser, q VerticalScrollAxisRange.
package androidx.compose.ui.semantics

object r_2 {
    @JvmField
    val j: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled

    @JvmField
    val n: SemanticsPropertyKey<Unit> = SemanticsProperties.InvisibleToUser

    @JvmField
    val q: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
}
