// Stand-in for the minified Compose UI name semantics.j_2: SemanticsActions; e is ScrollByOffset.
package androidx.compose.ui.semantics

object j_2 {
    @JvmField
    val e = SemanticsActions.ScrollByOffset
}
