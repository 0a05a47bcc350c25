/*
 * Toggles shadow views as a NestedScrollView or a RecyclerView scrolls, showing the top shadow
 * whenever content sits above the visible area; a null shadow view is skipped.
 */
package ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.NestedScrollViewListener
import extensions.setVisible

class ScrollShadowListener(private val topShadow: View?) : RecyclerView.OnScrollListener(), NestedScrollViewListener {
    private val bottomShadow: View? = null

    override fun onNestedScrolled(scrollView: NestedScrollView) {
        val child = scrollView.getChildAt(0)
        if (child != null) {
            val childHeight = child.height
            val scrollBounds = Rect()
            scrollView.getDrawingRect(scrollBounds)

            // The drawing rect's top equals the scroll offset, so any scroll past zero shows the
            // shadow.
            topShadow?.setVisible(scrollBounds.top != 0)

            bottomShadow?.setVisible(scrollBounds.bottom != childHeight)
        }
    }

    /**
     * Needs a LinearLayoutManager, and when no item is fully visible the position is -1, which
     * also shows the shadow.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstItem = (recyclerView.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        topShadow?.setVisible(firstItem != 0)

        val canScrollDown = recyclerView.canScrollVertically(-1)
        bottomShadow?.setVisible(canScrollDown)
    }
}
