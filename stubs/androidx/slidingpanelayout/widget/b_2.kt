// Stand-in for the minified slidingpanelayout name b_2: SlidingPaneLayout's FoldingFeatureObserver
// (d = its listener, whose b is the SlidingPaneLayout it reports to). SlidingPaneLayout builds its own
// observer; nothing in the app creates one of these.
package androidx.slidingpanelayout.widget

abstract class b_2 {
    abstract val d: Listener?

    interface Listener {
        val b: Any
    }
}
