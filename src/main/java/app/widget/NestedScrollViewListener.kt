package app.widget

import androidx.core.widget.NestedScrollView

/**
 * Told when a NestedScrollView scrolled (the help widget's scroll shadows follow it).
 */
interface NestedScrollViewListener {
    fun onNestedScrolled(scrollView: NestedScrollView)
}
