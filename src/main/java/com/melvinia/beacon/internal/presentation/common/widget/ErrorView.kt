package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evberio.heycalendar.feature.main.ClickDispatcher
import com.melvinia.beacon.ui.R

/**
 * The widget's error panel: a message and a button that retries (the chat shows it in
 * chatMessageErrorView).
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val message = TextView(context)
    private val retry = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        retry.setText(R.string.hs_beacon_error_retry)
        addView(message)
        addView(retry)
    }

    /** Shows [text]; the retry button runs [action]. */
    fun showError(text: CharSequence, action: ErrorAction) {
        message.text = text
        retry.setOnClickListener(ClickDispatcher(action, 3))
        visibility = VISIBLE
    }

    /** What the retry button runs. */
    fun interface ErrorAction {
        fun retry()
    }

    companion object {
        /** The retry button's click (ClickDispatcher's tag 3). */
        @JvmStatic
        fun a(action: ErrorAction, v: View) = action.retry()
    }
}
