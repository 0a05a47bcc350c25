package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the help widget's lists that shows one item of type [T]; a tap on it reports the item
 * through the click given to [bind].
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(itemClick: (T) -> Unit, item: T)
}
