/*
 * Base list adapter that diffs items of type T and can append a loading row after them. Subclasses
 * supply the item view holders and may return their own view types. The loading row uses its
 * layout resource id as its view type, and its progress bar is tinted from a theme object resolved
 * lazily through Koin. Callers toggle the row with setLoadingMore and add pages with appendItems,
 * which resubmits the whole list.
 */
package ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvinia.beacon.ui.R
import di.KoinHolder
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import resources.ChatHeaderTheme
import extensions.setIndeterminateColor as tint
import recycler.BaseViewHolder

abstract class BeaconListAdapter<T : Any>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private val itemClick: (T) -> Unit = {},
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtil), KoinComponent {
    // Negative constants keep these view types apart from layout resource ids, which Android
    // generates as positive values.
    companion object {
        const val VIEW_TYPE_FOOTER = -100
        const val VIEW_TYPE_ITEM = -200
    }

    var footerVisible = false
    var footerPending = false

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    open fun getItemType(position: Int): Int = VIEW_TYPE_ITEM

    override fun getItemViewType(position: Int): Int {
        return if (footerPending && position == itemCount - 1) {
            R.layout.hs_beacon_item_list_loading_more
        } else {
            if (footerVisible) itemCount
            getItemType(position)
        }
    }

    // Each set flag adds one row past the items: 10 items with footerPending gives 11, and
    // position 10 is the loading row.
    override fun getItemCount() = currentList.size + (if (footerPending) 1 else 0) + (if (footerVisible) 1 else 0)

    override fun getKoin(): Koin = KoinHolder.koin()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == R.layout.hs_beacon_item_list_loading_more -> ListLoadingMoreViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false),
                colors,
            )
            viewType == VIEW_TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(VIEW_TYPE_FOOTER, parent, false)
                AgentUnfurledMediaViewHolder(view)
            }
            else -> createItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed for each position, and rows not caught by the first two branches
        // read currentList[position], so they must lie inside the item list.
        when (getItemViewType(position)) {
            VIEW_TYPE_FOOTER -> {
                holder as AgentUnfurledMediaViewHolder
            }
            R.layout.hs_beacon_item_list_loading_more ->
                with(holder as ListLoadingMoreViewHolder) {
                    progressBar.isIndeterminate = true
                    progressBar.tint(beaconColors)
                }
            else -> {
                @Suppress("UNCHECKED_CAST")
                with(holder as BaseViewHolder<T>) {
                    val item = currentList[position]
                    bind(itemClick, item)
                }
            }
        }
    }

    fun setLoadingMore(isLoadingMore: Boolean) {
        // Taken before the flag changes, so it is the last row as counted beforehand. For example,
        // 10 items plus the loading row gives 10.
        val position = itemCount - 1
        val wasLoading = footerPending
        if (isLoadingMore) {
            footerPending = true
            // If the row was already shown, the count stays the same and the last row is rebound.
            if (wasLoading) notifyItemChanged(position) else notifyItemInserted(position + 1)
        } else {
            footerPending = false
            if (wasLoading) notifyItemRemoved(position)
        }
    }

    // currentList is read-only, so a copy is extended and resubmitted, and ListAdapter diffs it
    // off the main thread before the rows change.
    fun appendItems(items: List<T>) {
        val current = currentList.toMutableList()
        current.addAll(items)
        submitList(current)
    }

    // Resolved on first use through getKoin, so KoinHolder must be ready before the first loading
    // row is created.
    private val colors by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ChatHeaderTheme>() }
}
