/*
 * Shows article rows in a RecyclerView, followed by at most one extra last row: a loading row when
 * loadingMore is set, otherwise a "can't find" row when showCantFind is set. Layout resource ids
 * double as view types, so getItemViewType, onCreateViewHolder and onBindViewHolder agree through
 * one value. Articles are only ever appended, through addItems, which also sends the change
 * notifications; setting either flag sends none. Koin lookups resolve through KoinHolder, and the
 * adapter resolves one ChatHeaderTheme that it hands to every loading holder.
 */
package app.ui.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import di.KoinHolder
import resources.ChatHeaderTheme
import com.melvinia.beacon.internal.domain.model.ArticleDocUI
import com.melvinia.beacon.internal.domain.model.ArticleLinkUI
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.extensions.bindPreviewText
import com.melvinia.beacon.ui.R
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.ListLoadingViewHolder
import extensions.hide
import extensions.setClickListener
import extensions.setIndeterminateColor
import extensions.show

class ArticleListAdapter(
    private val footerClick: () -> Unit,
    private val itemClick: (ArticleUI) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {
    /**
     * Holds article data only; the extra last row is not stored, so positions below items.size map
     * straight to items.
     */
    private val items = arrayListOf<ArticleUI>()
    /**
     * When both flags are set, loadingMore wins and the single extra row is the loading row.
     */
    var loadingMore = false
    var showCantFind = false
    /**
     * Resolved on first use, which is when the first loading row is created, and then shared by
     * all loading holders.
     */
    private val lazyViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ChatHeaderTheme>() }

    fun addItems(newItem: List<ArticleUI>) {
        // Read before addAll so that it reflects the old row count.
        val previousSize = itemCount
        items.addAll(newItem)
        // previousSize includes the extra last row when loadingMore or showCantFind is set. With
        // zero or one rows before, the whole list is redrawn. Otherwise, for example 10 articles
        // plus a loading row, newItem.size rows are reported as inserted from position 10, just
        // before the extra last row.
        if (previousSize - 1 < 1) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(items.size - newItem.size, newItem.size)
        }
    }

    /**
     * Adds one row when either flag is set, never two; for example, 5 articles with loadingMore
     * give 6 rows.
     */
    override fun getItemCount() = items.size + when {
         loadingMore-> 1
        showCantFind-> 1
        else-> 0
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = when {
            // Only the last position can be an extra row; with 5 articles and loadingMore,
            // position 5 is the loading row and positions 0 to 4 are articles.
            loadingMore && position==itemCount-1-> R.layout.hs_beacon_item_list_loading_more
            showCantFind && position==itemCount-1-> R.layout.hs_beacon_item_article_cant_find
            else-> R.layout.hs_beacon_item_article
        }
        return viewType
    }

    /**
     * Makes get() resolve from the Koin instance held by KoinHolder.
     */
    override fun getKoin(): Koin = KoinHolder.getKoin()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the position so that the holder cast below matches what
        // onCreateViewHolder built for it.
        val viewType = getItemViewType(position)
        if (viewType == R.layout.hs_beacon_item_article) {
            val item = items[position]
            val article = (holder as ArticleViewHolder).binding

            // Kinds other than these two set no title or preview and get only the click listener.
            when (item) {
                is ArticleDocUI -> {
                    val title = item.title
                    val preview = item.preview
                    article.titleView.text = title
                    // Visibility is set in both branches because a recycled holder keeps the
                    // previous row's hidden or shown state.
                    article.imageView.hide()
                    bindPreviewText(preview, article.previewView)
                }
                is ArticleLinkUI -> {
                    val title = item.title
                    article.titleView.text = title
                    article.imageView.show()
                    article.previewView.hide()
                }
            }

            // Set on every bind so that a click reports the article now at this row, not one from
            // an earlier bind.
            article.rootView.setClickListener({ itemClick(item) })
        } else if (viewType == R.layout.hs_beacon_item_article_cant_find) {
            val cantFindHolder = holder as CantFindViewHolder
            val noMatch = cantFindHolder.binding
            val getInTouchResolver = cantFindHolder.lazyViewModel
            // Each resolve call gets a resource id, a value from the resolver's strings and an
            // English fallback literal.
            noMatch.messageView.text = getInTouchResolver.resolve(
                R.string.hs_beacon_get_in_touch,
                getInTouchResolver.strings.getInTouch,
                "Get in touch"
            )
            val messageResolver = cantFindHolder.lazyViewModel
            val message = messageResolver.resolve(
                R.string.hs_beacon_cant_find_any_articles,
                messageResolver.strings.cantFindAnswer,
                "We couldn't find any articles that match your question. Try searching a broader term or Get in Touch"
            )
            noMatch.contentView.text = message
        } else {
            (holder as ListLoadingViewHolder).also {
                it.progressBar.isIndeterminate = true
                it.progressBar.setIndeterminateColor(it.beaconColors)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Mirrors getItemViewType; the else branch builds the loading holder for the remaining
        // type.
        return when {
            viewType == R.layout.hs_beacon_item_article -> {
                ArticleViewHolder(inflater.inflate(R.layout.hs_beacon_item_article, parent, false))
            }
            viewType == R.layout.hs_beacon_item_article_cant_find -> {
                // The footer callback goes to the holder, which wires it once at construction
                // instead of on every bind.
                CantFindViewHolder(
                    inflater.inflate(R.layout.hs_beacon_item_article_cant_find, parent, false),
                    footerClick
                )
            }
            else -> {
                // Gets the adapter's lazily resolved theme, so the first loading row triggers the
                // Koin lookup.
                ListLoadingViewHolder(
                    inflater.inflate(
                        R.layout.hs_beacon_item_list_loading_more,
                        parent,
                        false
                    ), lazyViewModel
                )
            }
        }
    }

}
