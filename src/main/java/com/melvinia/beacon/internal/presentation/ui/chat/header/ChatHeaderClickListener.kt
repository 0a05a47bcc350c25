/*
 * Routes a header button click to the view's callbacks. Kind 0 picks onBackClick, and any other
 * value picks onExitClick.
 */
package com.melvinia.beacon.internal.presentation.ui.chat.header

import android.view.View

internal class ChatHeaderClickListener(
    private val header: ChatHeaderView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> header.onBackClick?.invoke(v!!)
            else -> header.onExitClick?.invoke(v!!)
        }
    }
}
