/*
 * A centred text telling the customer the chat has ended, laid out across the full width.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.melvinia.beacon.ui.R
import extensions.dpToPx

/**
 * What the chat shows in place of its composer once it ended.
 */
class EndedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // 16 dp in pixels, for all four sides.
        val padding = dpToPx(16)
        // The text spans the width and wraps its height.
        addView(TextView(context).apply {
            setText(R.string.hs_beacon_chat_ended_title)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
