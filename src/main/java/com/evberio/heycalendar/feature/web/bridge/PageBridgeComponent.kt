/*
 * Handles page-level bridge messages for a destination, keeping titles and a progress menu item in
 * sync. onReceive maps the event name to a PageComponent.Event. Change messages set the view
 * model's title and may reply. Visibility messages set the toolbar title unless native_title is
 * on, progress events toggle menu_progress, and unmatched events are logged. onStart applies a
 * title from the path properties.
 */
package com.evberio.heycalendar.feature.web.bridge

import com.evberio.heycalendar.feature.web.R
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub

import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import app.navigation.RouteHost

class PageBridgeComponent(
    name: String,
    delegate: BridgeDelegate<RouteHost>,
) : TrixComponentBase(name, delegate) {

    /**
     * A missing property, or any text other than true in any letter case, gives false.
     */
    val isNativeTitle: Boolean get() = destination().pathProperties["native_title"]?.toBoolean() ?: false

    override fun onReceive(message: Message) {
        when (PageComponent.Event.values().firstOrNull { it.value == message.event }) {
            PageComponent.Event.CHANGE -> {
                // If the wrong displayOnPlatform was set, ping them back with the correct setting
                val messageData = message.data<ChangeMessageData>()
                // A change message without data or without a title does nothing at all, including
                // the reply.
                messageData?.title?.let { title ->
                    destination().fragmentViewModel.setTitle(title)

                    // Replies only when displayOnPlatform equals isNativeTitle, and the reply
                    // carries the opposite value. Example: with native_title off and
                    // displayOnPlatform false, the reply carries true.
                    if (messageData.displayOnPlatform == isNativeTitle) {
                        val data = DisplayOnPlatformMessageData(!isNativeTitle)
                        replyWith(message.replacing(data = data))
                    }
                }
            }

            PageComponent.Event.VISIBILITY -> {
                // Sync the visible page title with the native one
                val messageData = message.data<VisibilityMessageData>()
                messageData?.let {
                    // While the page's own title element is visible, the toolbar gets an empty
                    // title.
                    val title = if (it.elementVisible) "" else it.title
                    if (!isNativeTitle) {
                        toolbar?.title = title
                    }
                }
            }

            PageComponent.Event.SHOW_PROGRESS -> {
                // If the toolbar, its menu or the item is null, the safe calls make this a no-op.
                toolbar?.menu?.findItem(R.id.menu_progress)?.isVisible = true
            }

            PageComponent.Event.HIDE_PROGRESS -> {
                toolbar?.menu?.findItem(R.id.menu_progress)?.isVisible = false
            }

            // The event string matched no PageComponent.Event value, so it is logged at level E,
            // and only when the logger is enabled.
            null -> {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), "Unknown event for message: $message")
                }
            }
        }
    }

    /**
     * Sets the title from the path property; a later change message can overwrite it.
     */
    override fun onStart() {
        destination().pathProperties["title"]?.let {
            destination().fragmentViewModel.setTitle(it)
        }
    }
}
