/*
 * Drives a native rich-text toolbar for a web editor over the Strada bridge. A `connect` message
 * is stored and the toolbar buttons get click listeners. Later state messages update which buttons
 * are enabled and selected, and the toolbar's visibility. Outgoing replies (toggle attribute,
 * invoke action, link, plain events) are all built by replacing the event and data of that stored
 * connect message. Nothing is sent before a connect or after a disconnect. Visibility depends on
 * three pieces of state: whether the editor is active, whether the soft keyboard is visible, and
 * the hardware keyboard configuration.
 */
package com.evberio.heycalendar.feature.web.bridge

import android.content.res.Configuration
import android.widget.ImageButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import binding.FragmentViewBindingDelegate
import com.evberio.heycalendar.feature.web.R
import com.evberio.heyshared.library.resources.databinding.TrixToolbarBinding
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.strada.Message
import kotlinx.coroutines.launch
import app.navigation.RouteHost
import util.showKeyboard
import androidx.lifecycle.lifecycleScope

class TrixComponent(
    name: String,
    delegate: BridgeDelegate<RouteHost>,
) : WebBridgeComponent(name, delegate) {

    private val binding: TrixToolbarBinding? by FragmentViewBindingDelegate(
        destination().fragment,
        TrixToolbarBinding::bind,
        R.id.trix_toolbar_include,
    )

    /**
     * The connect message every reply is derived from; null before connect and after disconnect,
     * which makes every send method a silent no-op.
     */
    private var currentMessage: Message? = null
    /**
     * Set by `updateInitialState`, cleared by `disconnect` and `disableEditorFocus`; the toolbar
     * is always hidden while false.
     */
    private var toolbarActive = false
    private var keyboardVisible = false
    /**
     * Href of the link at the selection from the last attribute update, read back through
     * `linkUrl`.
     */
    private var lastAttributeValue: String? = null

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        keyboardVisible = visible
        updateToolbarVisibility()
    }

    override fun onReceive(message: Message) {
        // An event string with no matching entry maps to null and falls into the logging branch.
        when (Event.fromEvent(message)) {
            Event.Connect -> {
                currentMessage = message

                // `viewLifecycleOwner` needs the fragment's view to exist, and the launched work
                // is cancelled when that view is destroyed.
                fragment().viewLifecycleOwner.lifecycleScope.launch {
                    checkPendingSharedContent(message)
                }

                // A missing property, or any value other than "true" (case-insensitive), leaves
                // the keyboard alone.
                val shouldShowKeyboard = destination()
                    .pathProperties.get("show_keyboard_automatically")
                    ?.toBoolean() == true

                if (shouldShowKeyboard) destination().webView().showKeyboard()

                // Without a toolbar binding no listeners are wired, and nothing re-wires them
                // until another connect arrives.
                val toolbarBinding = binding ?: return

                // Each button gets its own integer code. The codes do not follow button order, so
                // the pairing here must be kept as is when buttons are added or moved.
                toolbarBinding.firstAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        0,
                    ),
                )
                toolbarBinding.secondAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        9,
                    ),
                )
                toolbarBinding.thirdAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        10,
                    ),
                )
                toolbarBinding.fourthAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        11,
                    ),
                )
                toolbarBinding.fifthAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        12,
                    ),
                )
                toolbarBinding.sixthAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        13,
                    ),
                )
                toolbarBinding.seventhAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        1,
                    ),
                )
                toolbarBinding.eighthAttributeButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        2,
                    ),
                )
                toolbarBinding.attachmentsButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        3,
                    ),
                )
                toolbarBinding.linkButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        4,
                    ),
                )
                toolbarBinding.fourthActionButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        5,
                    ),
                )
                toolbarBinding.thirdActionButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        6,
                    ),
                )
                toolbarBinding.firstActionButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        7,
                    ),
                )
                toolbarBinding.secondActionButton.setOnClickListener(
                    RichTextToolbarClickListener(
                        this,
                        8,
                    ),
                )
            }

            // Clearing the message first makes any click after disconnect drop its reply instead
            // of answering a stale connection.
            Event.Disconnect -> {
                currentMessage = null
                toolbarActive = false
                updateToolbarVisibility()
            }

            Event.UpdateInitialState -> {
                // Undecodable or absent data returns before the toolbar is activated, so it stays
                // hidden.
                val data = message.data<StateMessageData>() ?: return

                toolbarActive = true
                updateToolbarVisibility()
                // The attachments button is the only one whose visibility is set here. A
                // `hideAttachmentsButton` of true hides it; false shows it.
                binding?.apply {
                    attachmentsButton.isVisible = !data.hideAttachmentsButton
                }
                // Either section may be missing from the data; each updater returns early for its
                // own null section.
                updateActionButtons(data)
                updateAttributeButtons(data)
            }

            Event.DisableEditorFocus -> {
                toolbarActive = false
                updateToolbarVisibility()
            }

            Event.UpdateActionsState -> {
                val data = message.data<StateMessageData>() ?: return

                updateActionButtons(data)
            }

            Event.UpdateAttributesState -> {
                val data = message.data<StateMessageData>() ?: return

                updateAttributeButtons(data)
            }

            null -> {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), "Unknown event for message: $message")
                }
            }
        }
    }

    /**
     * Recomputed after every change to `toolbarActive` or `keyboardVisible`.
     */
    private fun updateToolbarVisibility() {
        // With no fragment view there is no toolbar to change, so visibility stays as it was.
        if (fragment().view == null) return
        val binding = this.binding ?: return
        // Shown while the editor is active and either the soft keyboard is up
        // or a usable hardware keyboard is attached
        val mustHideToolbar =
            !toolbarActive || (
                binding.root.context?.let {
                    // Example: editor active, soft keyboard hidden, QWERTY keyboard attached with
                    // `hardKeyboardHidden` NO, so the inner test is false and the toolbar shows.
                    // If that keyboard is unplugged, the test becomes true and the toolbar hides.
                    // A null context also hides it.
                    !keyboardVisible && it.resources.configuration.let { configuration ->
                        configuration.keyboard != Configuration.KEYBOARD_QWERTY ||
                            configuration.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO
                    }
                } ?: true
                )

        binding.root.isGone = mustHideToolbar
    }

    private fun updateActionButtons(message: StateMessageData) {
        // A message without action state changes nothing, so the buttons keep their previous
        // selection.
        val actionsState = message.actionButtonsState ?: return
        val binding = this.binding ?: return

        binding.run {
            attachmentsButton.isSelected = true
            // A null flag counts as not selected; these buttons are never disabled here.
            firstActionButton.isSelected = actionsState.undo ?: false
            secondActionButton.isSelected = actionsState.redo ?: false
            thirdActionButton.isSelected = actionsState.increaseNestingLevel ?: false
            fourthActionButton.isSelected = actionsState.decreaseNestingLevel ?: false
        }
    }

    private fun updateAttributeButtons(message: StateMessageData) {
        // Attribute buttons keep their previous state when the message has no attribute section.
        val stateData = message.attributeButtonsState ?: return
        val binding = this.binding ?: return

        binding.run {
            updateButton(firstAttributeButton, stateData.bold)
            updateButton(secondAttributeButton, stateData.italic)
            updateButton(thirdAttributeButton, stateData.strike)
            updateButton(fourthAttributeButton, stateData.heading1)
            updateButton(fifthAttributeButton, stateData.quote)
            updateButton(sixthAttributeButton, stateData.code)
            updateButton(seventhAttributeButton, stateData.bullet)
            updateButton(eighthAttributeButton, stateData.number)
            linkButton.apply {
                // The href is cached even when null, so `linkUrl` always reflects the latest
                // attribute update.
                lastAttributeValue = stateData.href
                isSelected = stateData.href != null
            }
        }
    }

    /**
     * Returns without sending when there is no connect message.
     */
    fun toggleAttribute(attribute: String) {
        val message = currentMessage?.replacing(
            event = OutboundEvent.ToggleAttribute.value,
            data = ToggleAttributeMessageData(attribute),
        ) ?: return

        replyWith(message)
    }

    fun invokeAction(action: String) {
        val message = currentMessage?.replacing(
            event = OutboundEvent.InvokeAction.value,
            data = InvokeActionMessageData(action),
        ) ?: return

        replyWith(message)
    }

    /**
     * Sent under the `toggleAttribute` event, with the URL carried in `CreateLinkMessageData`
     * rather than an attribute name.
     */
    fun createLink(href: String) {
        val message = currentMessage?.replacing(
            event = OutboundEvent.ToggleAttribute.value,
            data = CreateLinkMessageData(url = href),
        ) ?: return

        replyWith(message)
    }

    // The names the toolbar's click listeners and link sheet use for the replies above.

    fun formatText(attribute: String) = toggleAttribute(attribute)

    fun setAttribute(attribute: String) = toggleAttribute(attribute)

    fun sendAction(action: String) = invokeAction(action)

    fun insertLink(url: String) = createLink(url)

    /** The href of the link at the editor's selection, null when there is none. */
    val linkUrl: String?
        get() = lastAttributeValue

    /**
     * Sends [event] to the editor with no data (the link sheet's willShowDialog and didHideDialog),
     * built from the connect message like the replies above.
     */
    fun sendEvent(event: String) {
        // The payload is an empty JSON object, so the editor receives only the event name.
        val message = currentMessage?.replacing(event = event, jsonData = "{}") ?: return

        replyWith(message)
    }

    /**
     * Events this component receives from the web editor; each `value` is the exact event string
     * on the wire.
     */
    internal enum class Event(val value: String) {
        DisableEditorFocus(value = "disableEditorFocus"),
        Connect(value = "connect"),
        Disconnect(value = "disconnect"),
        UpdateActionsState(value = "updateActionsState"),
        UpdateAttributesState(value = "updateAttributesState"),
        UpdateInitialState(value = "updateInitialState"),
        ;

        companion object {
            /**
             * Linear, case-sensitive match on the event string, returning the first entry found or
             * null.
             */
            fun fromEvent(message: Message): Event? = entries.find { it.value == message.event }
        }
    }

    /**
     * Event names this component can send; replies use `value` as the message event.
     */
    internal enum class OutboundEvent(val value: String) {
        Connect(value = "connect"),
        Disconnect(value = "disconnect"),
        HideKeyboard(value = "hideKeyboard"),
        ClearContents(value = "clearContents"),
        ToggleAttribute(value = "toggleAttribute"),
        InvokeAction(value = "invokeAction"),
        ;
    }

    companion object {
        /**
         * Example: null leaves the button enabled and unselected, true makes it enabled and
         * selected, and false makes it disabled and unselected.
         */
        private fun updateButton(button: ImageButton, state: Boolean?) {
            button.apply {
                // If the state is undefined, the button stays enabled and unselected
                isEnabled = state ?: true
                isSelected = state ?: false
            }
        }
    }
}
