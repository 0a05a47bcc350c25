// Stand-in for the minified Compose UI name platform.y0_2: the PoolingContainerListener that
// ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool installs: releasing it disposes the
// composition of its view (a; a.d() is disposeComposition).
package androidx.compose.ui.platform

import androidx.customview.poolingcontainer.PoolingContainerListener

class y0_2(view: AbstractComposeView) : PoolingContainerListener {
    @JvmField
    val a = ComposeViewRef(view)

    override fun onRelease() {
        a.d()
    }

    /** The listener's view. */
    class ComposeViewRef(@JvmField val real: AbstractComposeView) {
        /** disposeComposition(). */
        fun d() {
            real.disposeComposition()
        }
    }
}
