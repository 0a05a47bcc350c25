/*
 * Holds a loading row's progress bar, looked up by id when built and throwing if missing, with the
 * theme for its color.
 */
package ui.recycler

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.melvinia.beacon.ui.R
import resources.ChatHeaderTheme

internal class ListLoadingViewHolder(
    view: View,
    val beaconColors: ChatHeaderTheme,
) :
    RecyclerView.ViewHolder(view) {

    val progressBar: ProgressBar = view.requireViewById(R.id.beacon_list_loading)
}
