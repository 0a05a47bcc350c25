package ui.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class to ease building of an endless scrolling [RecyclerView.OnScrollListener].
 *
 * @param layoutManager the [LinearLayoutManager] for the [RecyclerView].
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var loading = false
    private var previousTotal = 0
    private var hasMore: Boolean = true
    private var enabled: Boolean = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Does nothing while disabled, exhausted or already loading.
        if (!enabled || !hasMore) return
        if (loading && layoutManager.itemCount > previousTotal) loading = false
        if (loading) return

        val adapter = view.adapter ?: return
        val adapterCount = adapter.itemCount
        val itemCount = layoutManager.itemCount
        val itemPosition = layoutManager.findLastVisibleItemPosition()
        // With 20 items this first fires at position 18. Lists of three or fewer items never
        // trigger.
        if (itemPosition + 3 > itemCount && adapterCount > 3) {
            // Pages start at 1 because currentPage is pre-incremented.
            onLoadMore(view, ++currentPage)
            previousTotal = itemCount
            loading = true
        }
    }

    /**
     * Reset the current state, disabling automatic loading of new pages.
     */
    fun reset() {
        // Nothing in this class sets enabled back to true, so no page loads after reset.
        enabled = false
        loading = false
        hasMore = false
    }

    abstract fun onLoadMore(view: RecyclerView, nextPageToken: Int)
}
