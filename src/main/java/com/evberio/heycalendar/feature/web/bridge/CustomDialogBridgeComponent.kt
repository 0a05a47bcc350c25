/*
 * Shows a Material alert dialog built from a web page's Display message: a title, a subtitle and
 * one styled button per entry in the message. Each button gets a listener that holds the
 * component, that button's data and the dialog. A Display message whose data cannot be read is
 * dropped silently, and an event string that matches no CustomDialogComponent.Event value is
 * logged at error level.
 */
package com.evberio.heycalendar.feature.web.bridge

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evberio.heycalendar.feature.web.databinding.CustomDialogBinding
import com.evberio.heycalendar.feature.web.databinding.CustomDialogButtonBinding
import com.evberio.heycalendar.feature.web.databinding.CustomDialogButtonNegativeBinding
import com.evberio.heycalendar.feature.web.databinding.CustomDialogButtonPrimaryBinding
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import app.navigation.RouteHost

class CustomDialogBridgeComponent(
    name: String,
    delegate: BridgeDelegate<RouteHost>,
) : TrixComponentBase(name, delegate) {
    override fun onReceive(message: Message) {
        // firstOrNull turns the raw event string into an enum value; null stands for an event that
        // matches none of them.
        when (CustomDialogComponent.Event.values().firstOrNull { it.value == message.event }) {
            CustomDialogComponent.Event.Display -> {
                val data = message.data<CustomDialogMessageData>() ?: return
                val context = fragment().requireContext()
                // Inflated with no parent, so its layout is set by the dialog that hosts it
                // through setView.
                val binding = CustomDialogBinding.inflate(LayoutInflater.from(context), null, false)
                val container = binding.root
                val title: TextView = binding.title
                val subtitle: TextView = binding.subtitle
                val buttonsContainer: LinearLayout = binding.buttons
                val builder = MaterialAlertDialogBuilder(fragment().requireContext())
                    .setView(container)
                    .setCancelable(true)
                // The dialog is created before the buttons are built so that each click listener
                // can be handed this same instance.
                val dialog = builder.create()
                title.text = data.title
                subtitle.text = data.subtitle
                data.buttons.forEach { button ->
                    val inflater =
                        LayoutInflater.from(fragment().requireContext())
                    // "primary" and "negative" each get their own layout; any other style string,
                    // including an unknown one, falls back to the plain button layout.
                    val buttonView: MaterialButton = when (button.style) {
                        "primary" -> CustomDialogButtonPrimaryBinding.inflate(inflater, null, false).root
                        "negative" -> CustomDialogButtonNegativeBinding.inflate(inflater, null, false).root
                        else -> CustomDialogButtonBinding.inflate(inflater, null, false).root
                    }
                    buttonView.text = button.title
                    buttonView.setOnClickListener(
                        CustomDialogConfirmListener(
                            this,
                            button,
                            dialog
                        )
                    )
                    // Buttons are added in list order, and an empty list leaves the button row
                    // empty.
                    buttonsContainer.addView(buttonView)
                }
                // Because the dialog is cancelable, back or an outside tap closes it without
                // running any button listener.
                dialog.show()
            }

            null -> {
                val logger = LogHub.logger
                // The message is only formatted and logged when the logger reports it is enabled.
                if (logger.isEnabled()) {
                    logger.log(
                        ClogLevel.E,
                        org.slf4j.helpers.c_2.I(this),
                        "Unknown event for message: $message"
                    )
                }
            }
        }
    }
}
