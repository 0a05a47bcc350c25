/*
 * Holder for link preview rows that finds the title, description and root container views once at
 * construction and throws if any of them is absent.
 */
package chat.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvinia.beacon.ui.R

class LinkPreviewViewHolder(view: View) : AnimatedViewHolder(view) {

    val titleView: TextView = itemView.findViewById(R.id.chatItemUnfurledTitle)!!
    val descriptionView: TextView = itemView.findViewById(R.id.chatItemUnfurledDescription)!!
    val rootContainer: ViewGroup = itemView.findViewById(R.id.chatItemRootContainer)!!

}
