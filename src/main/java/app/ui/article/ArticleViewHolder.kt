package app.ui.article

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvinia.beacon.ui.R

/**
 * Holds an article row (hs_beacon_item_article): its title, HTML preview and the icon that marks
 * a link article.
 */
class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = Binding(
        rootView = view,
        titleView = view.requireViewById(R.id.articleTitle),
        previewView = view.requireViewById(R.id.articlePreview),
        imageView = view.requireViewById(R.id.articleLinkIcon)
    )

    /** The row's views, looked up once when the holder is made. */
    class Binding(
        val rootView: View,
        val titleView: TextView,
        val previewView: TextView,
        val imageView: ImageView
    )
}
