/*
 * Drives a web form's submit button in the native toolbar from bridge messages. Each incoming
 * event string is matched to a FormComponent.Event. A connect event shows the submit menu item and
 * titles it from the message data, and a click on its button replies under the connect event.
 * Submit start and disabled events disable the button, and submit end and enabled events enable
 * it. Unmatched events are logged at error level when the logger is enabled.
 */
package com.evberio.heycalendar.feature.web.bridge

import com.evberio.heycalendar.feature.web.R
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.google.android.material.button.MaterialButton
import app.ui.binding.FeedbackViewBinding
import app.navigation.RouteHost as HotwireDestination
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import org.slf4j.helpers.c_2

class FormBridgeComponent(
    name: String,
    delegate: BridgeDelegate<HotwireDestination>
) : TrixComponentBase(name, delegate) {

    override fun onReceive(message: Message) {
        // firstOrNull returns null for an event string with no matching enum value, so unknown
        // events reach the null branch instead of throwing.
        when (FormComponent.Event.values().firstOrNull { it.value == message.event }) {
            FormComponent.Event.Connect -> {
                // When the data is null or there is no toolbar, the connect event changes nothing.
                message.data<MessageData>()?.let {
                    toolbar?.let { toolbar ->
                        val item = toolbar.menu?.findItem(R.id.menu_submit)
                        val actionView = item?.actionView
                        // The item is shown only when both it and its action view exist.
                        if (item != null && actionView != null) {
                            item.isVisible = true
                            item.title = it.title

                            (FeedbackViewBinding.bindFormButton(actionView).feedbackText as MaterialButton).apply {
                                isEnabled = true
                                text = it.title
                                // The click sends a reply under the connect event name rather than
                                // a separate submit event.
                                setOnClickListener { replyTo(FormComponent.Event.Connect.value) }
                            }
                        }
                    }
                }
            }
            FormComponent.Event.SubmitStart, FormComponent.Event.SubmitDisabled -> {
                setSubmitButtonEnabled(false)
            }
            FormComponent.Event.SubmitEnd, FormComponent.Event.SubmitEnabled -> {
                setSubmitButtonEnabled(true)
            }
            null -> {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, c_2.I(this), "Unknown event for message: $message")
                }
            }
        }
    }

    /**
     * Binds the action view again on each call, and does nothing if the toolbar, menu, item or
     * action view is missing.
     */
    fun setSubmitButtonEnabled(enabled: Boolean) {
        toolbar?.menu?.findItem(R.id.menu_submit)?.actionView?.let {
            (FeedbackViewBinding.bindFormButton(it).feedbackText as MaterialButton).isEnabled = enabled
        }
    }
}
