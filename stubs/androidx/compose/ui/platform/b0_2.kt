// Stand-in for the minified Compose UI name platform.b0_2: ViewCompositionStrategy.Companion; b is
// DisposeOnViewTreeLifecycleDestroyed.
package androidx.compose.ui.platform

object b0_2 {
    @JvmField
    val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
