package ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The footer row of a BeaconListAdapter list; it shows its layout as it is, with nothing to bind. */
internal class AgentUnfurledMediaViewHolder(view: View) : RecyclerView.ViewHolder(view)
