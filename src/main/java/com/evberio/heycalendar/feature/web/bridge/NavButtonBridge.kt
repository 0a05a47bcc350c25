/*
 * Turns bridge messages into toolbar buttons. A message whose event matches a
 * NavButtonComponentEvent value is decoded, and a menu item is added to the toolbar menu with an
 * inflated text or icon button as its action view. Items are tracked by title in menuItems, so a
 * repeat message with the same title removes the earlier item first. Tapping a button replies to
 * the message that created it, and unrecognised events are only logged.
 */
package com.evberio.heycalendar.feature.web.bridge

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import coil.imageLoader
import coil.request.ImageRequest
import com.evberio.heycalendar.feature.web.R
import com.evberio.heycalendar.feature.web.databinding.NavButtonBinding
import com.evberio.heycalendar.feature.web.databinding.NavButtonIconBinding
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import app.navigation.RouteHost
import dev.hotwire.strada.StradaJsonConverter
import kotlin.random.Random
import com.evberio.heycalendar.feature.web.bridge.MessageData2 as NavButtonMessageData

internal class NavButtonBridge(
    name: String,
    delegate: BridgeDelegate<RouteHost>,
) : TrixComponentBase(name, delegate) {

    /**
     * Maps a button's title to its NavButton; an entry is written only when the toolbar menu
     * existed at the time.
     */
    val menuItems = HashMap<String, NavButton>()

    override fun onReceive(message: Message) {
        // The lookup gives null when no event value matches message.event, which sends the message
        // to the logging branch.
        val event = NavButtonComponentEvent.values().firstOrNull { it.value == message.event }
        when (event) {
            null -> {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), "Unknown event for message: $message")
                }
            }
            else -> onChange(message = message)
        }
    }

    private fun onChange(message: Message) {
        // If the JSON cannot be decoded, it returns before the toolbar is touched, so any existing
        // button stays.
        val messageData = StradaJsonConverter.toObject<NavButtonMessageData>(message.jsonData) ?: return

        // If this component has been loaded before, then remove the previous button
        toolbar()?.menu?.let { menu ->
            val menuItem = menuItems[messageData.title]
            if (menuItem != null) {
                // Removing first keeps one item per title; without it a reloaded component would
                // show a duplicate button.
                menu.removeItem(menuItem.menuItem.itemId)
            }
        }

        val newMenuItem = toolbar()?.menu?.let { menu ->
            val newMessageData = StradaJsonConverter.toObject<NavButtonMessageData>(message.jsonData) ?: return
            // A numeric message id such as "12" becomes item id 12; a non-numeric id gets a random
            // int.
            val itemId = message.id.toIntOrNull() ?: Random.nextInt()
            // The offset pushes these items after lower orders: order 2 gives 890, and a missing
            // order gives 889.
            val order = (newMessageData.order ?: 1) + 888
            menu.add(0, itemId, order, newMessageData.title).apply {
                actionView = StradaJsonConverter.toObject<NavButtonMessageData>(message.jsonData)?.let { messageData ->
                    val context = fragment().requireContext()
                    val inflater = LayoutInflater.from(context)

                    // With no icon URL the button shows the title as text; otherwise the icon
                    // layout is used.
                    when (messageData.icon?.url) {
                        null -> {
                            val binding = NavButtonBinding.inflate(inflater)
                            TooltipCompat.setTooltipText(binding.toolbarButton, messageData.title)
                            binding.toolbarButton.text = messageData.title
                            binding.toolbarButton.setOnClickListener {
                                replyWith(message)
                            }
                            binding.root
                        }

                        else -> {
                            val binding = NavButtonIconBinding.inflate(inflater)
                            TooltipCompat.setTooltipText(binding.toolbarButton, messageData.title)
                            messageData.icon?.url?.let { url ->
                                val iconSize = binding.toolbarButton.context.resources
                                    .getDimensionPixelSize(R.dimen.nav_button_icon_size)
                                // The icon loads asynchronously at the nav_button_icon_size
                                // dimension, and the button's icon is set when the drawable
                                // arrives.
                                val request = ImageRequest.Builder(binding.toolbarButton.context)
                                    .data(url)
                                    .size(iconSize)
                                    .target { drawable -> binding.toolbarButton.icon = drawable }
                                    .build()
                                binding.toolbarButton.context.imageLoader.enqueue(request)

                                // A label is shown as text beside the icon, and the width switches
                                // to wrap content so the text fits.
                                messageData.label?.let { label ->
                                    binding.toolbarButton.text = label
                                    binding.toolbarButton.isActivated = true
                                    val layoutParams =
                                        binding.toolbarButton.layoutParams
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    binding.toolbarButton.layoutParams = layoutParams
                                }
                            }

                            binding.toolbarButton.setOnClickListener {
                                replyWith(message)
                            }
                            binding.root
                        }
                    }
                }

                // The item always stays in the toolbar and never moves to the overflow menu.
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }

        if (newMenuItem != null) {
            // The key is the title from the first decode, the same one used for removal above.
            menuItems[messageData.title] = NavButton(message, messageData, newMenuItem)
        }
    }
}
