/*
 * Renders a chat transcript in a RecyclerView by turning each ChatEvent into one of nine row
 * layouts and filling the matching view holder. getItemViewType picks a layout id from the event's
 * type, from whether its agent is the customer and, for attachments, from whether it is an image.
 * onCreateViewHolder maps that same id back to a holder class, and onBindViewHolder dispatches
 * first on the event's class and then on the holder's class. Because holders are reused, each bind
 * path resets the click listeners, visibility and backgrounds that an earlier item may have set.
 * User actions leave through the four constructor callbacks, and onViewRecycled stops the
 * typing-dots animation that binding can start.
 */
package chat.ui

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.framework.h_2
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import chat.ui.AnimatedViewHolder.Companion.animatePadding
import com.bumptech.glide.B
import com.bumptech.glide.C
import com.bumptech.glide.D
import com.bumptech.glide.Glide
import com.bumptech.glide.a
import com.bumptech.glide.b
import com.bumptech.glide.z
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.presentation.extensions.linkifyWithoutFromHtml
import com.melvinia.beacon.ui.R
import extensions.LoopAnimationCallback
import extensions.applyMargins
import extensions.fadeOut
import extensions.hide
import extensions.show
import extensions.stopAnimation
import model.AttachmentEvent
import model.AttachmentEvent2
import model.ChatEvent
import model.UnfurledEvent
import util.ImageLoadListener
import app.beacon.QueryStrippedPath as ImageUrl

/**
 * List diffing comes from ChatEventDiffCallback through ListAdapter. The four callbacks are the
 * only way a row reports a retry, an attachment open or an image tap to the caller.
 */
class ChatMessagesAdapter(
    val messageFailToDeliverCallback: (AttachmentEvent) -> Unit,
    val onOpenAttachment: (AttachmentEvent2) -> Unit,
    val attachmentUploadFailsListener: (AttachmentEvent2) -> Unit,
    val onTap: (String, ImageView) -> Unit
) : ListAdapter<ChatEvent, RecyclerView.ViewHolder>(ChatEventDiffCallback) {
    val inflater = h_2(28)

    /**
     * Builds a holder for a layout id produced by getItemViewType by inflating that layout into
     * parent. Every id that getItemViewType can return needs a branch here, or creation throws
     * IllegalArgumentException. For example, a customer message id creates a
     * FailedMessageViewHolder wired to messageFailToDeliverCallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflater.run {
        when (viewType) {
            R.layout.hs_beacon_chat_item_agent_message ->
                ChatAuthorViewHolder(h_2.g(parent, viewType))
            R.layout.hs_beacon_chat_item_customer_message ->
                FailedMessageViewHolder(messageFailToDeliverCallback, h_2.g(parent, viewType))
            R.layout.hs_beacon_chat_item_line ->
                ChatLineItemViewHolder(h_2.g(parent, viewType))
            R.layout.hs_beacon_chat_item_agent_attachment_image ->
                ImageItemHolder(h_2.g(parent, viewType), onTap)
            R.layout.hs_beacon_chat_item_agent_attachment_generic ->
                ChatBubbleHolder(onOpenAttachment, h_2.g(parent, viewType))
            R.layout.hs_beacon_chat_item_agent_unfurled_media ->
                ChatUnfurledViewHolder(h_2.g(parent, viewType))
            R.layout.hs_beacon_chat_item_customer_attachment_image ->
                ImageViewHolder(h_2.g(parent, viewType), attachmentUploadFailsListener, onTap)
            R.layout.hs_beacon_chat_item_customer_attachment_generic ->
                MediaViewHolder(h_2.g(parent, viewType), onOpenAttachment, attachmentUploadFailsListener)
            R.layout.hs_beacon_chat_item_customer_unfurled_media ->
                LinkPreviewViewHolder(h_2.g(parent, viewType))
            else -> throw IllegalArgumentException("Unsupported View type")
        }
    }

    /**
     * Counts the items of the list last submitted to ListAdapter, which is the same list that
     * getItemViewType and onBindViewHolder index into.
     */
    override fun getItemCount(): Int = currentList.size

    // The layout id of an item doubles as its view type.
    override fun getItemViewType(position: Int) = currentList[position].let { event ->
        inflater.run {
            // Example: a message whose agent is the customer gives the customer message layout,
            // and any other message gives the agent layout.
            when (event.type) {
                ChatEventType.message ->
                    if (event.agent.isCustomer) R.layout.hs_beacon_chat_item_customer_message
                    else R.layout.hs_beacon_chat_item_agent_message

                // A typing indicator shares the agent message layout, so ChatAuthorViewHolder must
                // handle both kinds of item. onBindViewHolder does this by checking the type
                // again.
                ChatEventType.isTypingMessage -> R.layout.hs_beacon_chat_item_agent_message
                ChatEventType.lineItem -> R.layout.hs_beacon_chat_item_line
                // Attachments split on two flags: a customer image gives the customer image
                // layout, a customer non-image the customer generic layout, an agent image the
                // agent image layout, and anything else the agent generic layout. Branch order
                // matters, because the customer checks must run before the bare isImage check.
                ChatEventType.attachment -> {
                    // The cast requires every attachment event to be an AttachmentEvent2, and any
                    // other class here ends with a ClassCastException.
                    event as AttachmentEvent2
                    when {
                        event.agent.isCustomer && event.isImage -> R.layout.hs_beacon_chat_item_customer_attachment_image
                        event.agent.isCustomer -> R.layout.hs_beacon_chat_item_customer_attachment_generic
                        event.isImage -> R.layout.hs_beacon_chat_item_agent_attachment_image
                        else -> R.layout.hs_beacon_chat_item_agent_attachment_generic
                    }
                }
                ChatEventType.unfurledMedia ->
                    if (event.agent.isCustomer) R.layout.hs_beacon_chat_item_customer_unfurled_media
                    else R.layout.hs_beacon_chat_item_agent_unfurled_media
                else -> throw IllegalArgumentException("Cannot find a view type of this event: ${event.type}")
            }
        }
    }

    /**
     * Dispatches on the event's class and then on the holder's class. For AttachmentEvent and
     * AttachmentEvent2 items, a holder that doesn't fit throws IllegalArgumentException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is AttachmentEvent -> when (holder) {
                is ChatAuthorViewHolder -> holder.binding.run {
                    // A typing event hides the text and shows the dots. A normal message stops the
                    // dots first, because the same holder may have shown the typing indicator
                    // before.
                    if (item.type == ChatEventType.isTypingMessage) {
                        messageText.hide()
                        loadingDots.show()
                        // The non-null assertion makes a failure to create the drawable from the
                        // resource throw, instead of binding an empty view.
                        val loadingDrawable = AnimatedVectorDrawableCompat.create(
                            loadingDots.context,
                            R.drawable.hs_beacon_loading_dots
                        )!!
                        // Keeps the dots running while the agent is typing
                        loadingDrawable.registerAnimationCallback(LoopAnimationCallback(loadingDots, loadingDrawable))
                        loadingDots.setImageDrawable(loadingDrawable)
                        loadingDrawable.start()
                    } else {
                        val content = item.text
                        loadingDots.stopAnimation()
                        messageText.show()
                        // The text is linkified, and LinkMovementMethod is needed so that taps on
                        // those links reach them.
                        messageText.text = content.linkifyWithoutFromHtml()
                        messageText.movementMethod = LinkMovementMethod.getInstance()
                    }

                    val agent = item.agent
                    // With hasName, the name line shows only for a non-null, non-empty name, and
                    // the avatar always renders initials. For example, a name of "" hides the name
                    // line but still renders initials. Without hasName, the name is hidden and the
                    // avatar may use avatarUrl.
                    if (agent.hasName) {
                        if (agent.name?.takeIf { it.isNotEmpty() } != null) {
                            nameText.show()
                            nameText.text = agent.name
                        } else {
                            nameText.hide()
                        }
                        avatar.renderInitials(agent.initials)
                    } else {
                        nameText.hide()
                        avatar.renderAvatarOrInitials(agent.avatarUrl, agent.initials)
                    }

                    // Only the last bubble of a run keeps its avatar shown with fixed margins.
                    // Other bubbles animate their padding by isMiddle and fade the avatar out.
                    if (item.isLast) {
                        avatar.show()
                        bubbleGroup.applyMargins(0, null, 13)
                    } else {
                        bubbleGroup.animatePadding(
                            item.isMiddle,
                            { avatar.fadeOut() },
                            { avatar.fadeOut() }
                        )
                    }
                }
                is FailedMessageViewHolder -> holder.binding.run {
                    (content as TextView).text = item.text.linkifyWithoutFromHtml()
                    (content as TextView).movementMethod = LinkMovementMethod.getInstance()

                    // Padding follows isMiddle, and both optional callbacks are passed as null.
                    bubble.animatePadding(item.isMiddle, null, null)

                    // A failed send makes the whole bubble a retry target that hands the item to
                    // messageFailToDeliverCallback. It also shows the error text and picks a
                    // failed background: the normal one for a middle bubble and the initial one
                    // otherwise.
                    when (item.status) {
                        ChatEventStatus.FAILED -> bubble.apply {
                            setOnClickListener { messageFailToDeliverCallback(item) }

                            errorText.show()
                            errorText.text = holder.koinLazy.value.context.getString(R.string.hs_beacon_chat_message_failed)

                            backgroundContainer.background = Z0.h_2.getDrawable(
                                context,
                                if (item.isMiddle)
                                    R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg
                                else
                                    R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg
                            )
                        }
                        else -> item.isMiddle.let { isMiddle ->
                            errorText.hide()
                            // Clearing the listener matters on reused holders, because a bubble
                            // that last showed a failed message would otherwise still call the
                            // retry callback for a delivered one.
                            bubble.setOnClickListener(null)

                            backgroundContainer.background = Z0.h_2.getDrawable(
                                bubble.context,
                                if (isMiddle)
                                    R.drawable.hs_beacon_customer_chat_normal_bubble_bg
                                else
                                    R.drawable.hs_beacon_customer_chat_initial_bubble_bg
                            )
                        }
                    }
                }
                is ChatLineItemViewHolder -> holder.binding.feedbackText.run {
                    // Line items only show their text; no padding or listener is touched.
                    text = item.text
                }
                else -> throw IllegalArgumentException("Unsupported View Holder")
            }
            is AttachmentEvent2 -> when (holder) {
                is ImageItemHolder -> holder.binding.run {
                    // ChatItemClickListener receives the holder, the item and a constant, so the
                    // click handling is decided there rather than here.
                    image.setOnClickListener(ChatItemClickListener(holder, item, 2))

                    // clipToOutline makes the image draw only inside the view's outline.
                    image.clipToOutline = true

                    // Both status containers start hidden so that a reused holder shows no stale
                    // downloading or failed state.
                    downloadingContainer.hide()
                    failedContainer.hide()

                    // The item is stored on the holder before contentDescription reads it back
                    // from holder.attachmentUi. The listener references built below also receive
                    // the holder.
                    holder.attachmentUi = item
                    retryText.text = holder.koinLazy.value.context.getString(R.string.hs_beacon_chat_tap_to_retry)
                    failedText.text = holder.koinLazy.value.context.getString(R.string.hs_beacon_chat_downloading_image_attachment_failed)
                    downloadingText.text = holder.koinLazy.value.context.getString(R.string.hs_beacon_chat_downloading_image_attachment)

                    image.contentDescription = holder.attachmentUi.fileName
                    // Remote items go through a Glide request on the URL wrapped as ImageUrl, with
                    // imageOptions and an ImageLoadListener built from the holder's success, error
                    // and start references. Local items are handed to holder.loadImage.
                    if (item.isRemote) {
                        val url = item.url
                        val imageOptions = Y5.g_2().k(P5.o_2.b, P5.v_2(), true).a(Y5.g_2.v(I5.j_2.e))

                        val onLoadFailed: () -> Unit = {
                            downloadingContainer.hide()
                            failedContainer.show()
                        }

                        // A blank URL switches the row straight to the failed container.
                        if (url.isBlank()) {
                            onLoadFailed()
                        }

                        Glide.with(image.context)
                            .b()
                            .D(ImageUrl(url))
                            .a(imageOptions)
                            .B(ImageLoadListener(AgentOnSuccessReference(holder), AgentOnErrorReference(holder), AgentOnStartReference(holder)))
                            .z(image)
                    } else {
                        holder.loadImage(item.url)
                    }

                    // Padding follows isMiddle, with lambdas built from the holder and the item
                    // for avatar visibility and avatar rendering.
                    rootLayout.animatePadding(item.isMiddle, AvatarVisibleLambda(holder), AvatarRenderLambda(holder, item))
                }
                is ChatBubbleHolder -> holder.binding.inner.run {
                    (attachmentName as TextView).text = item.fileName
                    // The file name is the tap target that hands the item to onOpenAttachment.
                    attachmentName.setOnClickListener { onOpenAttachment(item) }

                    // While the attachment is Downloading, the name is disabled so a tap does
                    // nothing, and a loader replaces the icon. Any other status re-enables the
                    // name and restores the icon, which a reused holder needs.
                    when (item.attachmentStatus) {
                        ChatAttachmentStatus.Downloading -> {
                            attachmentName.isEnabled = false
                            attachmentIcon.fadeOut()
                            downloadingLoader.show()
                        }
                        else -> {
                            attachmentName.isEnabled = true
                            attachmentIcon.show()
                            downloadingLoader.hide()
                        }
                    }

                    // Padding follows isMiddle, and both callbacks are empty.
                    holder.binding.bubble.animatePadding(item.isMiddle, { }, { })
                }
                is MediaViewHolder -> holder.binding.run {
                    (inner.attachmentName as TextView).text = item.fileName

                    val status = item.status
                    val failedMessage = messageText
                    val messageContainer = bubble
                    inner.run {
                        // A failed upload turns the bubble into a retry target for
                        // attachmentUploadFailsListener, colours the file name with the end-text
                        // header colour and shows the upload error. Any other status undoes each
                        // of these and lets the name open the attachment.
                        when (status) {
                            ChatEventStatus.FAILED -> messageContainer.apply {
                                setOnClickListener { attachmentUploadFailsListener(item) }
                                (attachmentName as TextView).setTextColor(Z0.h_2.getColor(messageContainer.context, R.color.hs_beacon_chat_end_text_header_color))

                                failedMessage.text = holder.koinLazy.value.context.getString(R.string.hs_beacon_chat_attachment_upload_error)
                                failedMessage.show()

                                // animatePadding gets isMiddle plus one setter for the normal
                                // failed background and one for the initial failed background, so
                                // the bubble shape follows its place in the run.
                                animatePadding(
                                    item.isMiddle,
                                    { background = Z0.h_2.getDrawable(context, R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg) },
                                    { background = Z0.h_2.getDrawable(context, R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg) }
                                )
                            }
                            else -> {
                                failedMessage.hide()
                                // Clearing the bubble listener keeps a recycled row that last
                                // showed a failed item from retrying an upload that succeeded.
                                messageContainer.setOnClickListener(null)
                                attachmentName.setOnClickListener { onOpenAttachment(item) }
                                (attachmentName as TextView).setTextColor(Z0.h_2.getColor(messageContainer.context, R.color.hs_beacon_text_link_color))
                                messageContainer.animatePadding(
                                    item.isMiddle,
                                    { messageContainer.background = Z0.h_2.getDrawable(messageContainer.context, R.drawable.hs_beacon_customer_chat_normal_bubble_bg) },
                                    { messageContainer.background = Z0.h_2.getDrawable(messageContainer.context, R.drawable.hs_beacon_customer_chat_initial_bubble_bg) }
                                )
                            }
                        }
                    }
                }
                is ImageViewHolder -> holder.binding.run {
                    // ImageClickListener receives ImageViewHolder.CLICK_IMAGE together with the
                    // holder and the item.
                    image.setOnClickListener(ImageClickListener(holder, item, ImageViewHolder.CLICK_IMAGE))

                    image.clipToOutline = true
                    image.contentDescription = item.fileName
                    // When a uri is present it is loaded directly; otherwise the URL is wrapped as
                    // ImageUrl. In all four branches, remote and local items differ only in how
                    // the Glide request type is chosen, with local ones asking for a Drawable.
                    // Each request passes ImageLoadListener a callback that shows the image and
                    // null for its other two arguments.
                    item.uri?.let { uri ->
                        if (item.isRemote) {
                            val imageOptions = Y5.g_2().k(P5.o_2.b, P5.v_2(), true).a(Y5.g_2.v(I5.j_2.e))
                            Glide.with(image.context)
                                .b()
                                .C(uri)
                                .a(imageOptions)
                                .B(ImageLoadListener({ image.show() }, null, null))
                                .z(image)
                        } else {
                            val imageOptions = Y5.g_2().k(P5.o_2.b, P5.v_2(), true).a(Y5.g_2.v(I5.j_2.e))
                            Glide.with(image.context)
                                .`as`(Drawable::class.java)
                                .C(uri)
                                .a(imageOptions)
                                .B(ImageLoadListener({ image.show() }, null, null))
                                .z(image)
                        }
                    } ?: run {
                        if (item.isRemote) {
                            val imageOptions = Y5.g_2().k(P5.o_2.b, P5.v_2(), true).a(Y5.g_2.v(I5.j_2.e))
                            val url = item.url

                            if (url.isBlank()) {
                            }
                            Glide.with(image.context)
                                .b()
                                .D(ImageUrl(url))
                                .a(imageOptions)
                                .B(ImageLoadListener({ image.show() }, null, null))
                                .z(image)
                        } else {
                            val imageOptions = Y5.g_2().k(P5.o_2.b, P5.v_2(), true).a(Y5.g_2.v(I5.j_2.e))
                            val url = item.url

                            if (url.isBlank()) {
                            }
                            Glide.with(image.context)
                                .`as`(Drawable::class.java)
                                .D(ImageUrl(url))
                                .a(imageOptions)
                                .B(ImageLoadListener({ image.show() }, null, null))
                                .z(image)
                        }
                    }

                    // This is the same failed or normal split as in MediaViewHolder, but without
                    // the name colour. A failure shows the upload error and makes the bubble retry
                    // through attachmentUploadFailsListener. Otherwise the error is hidden, the
                    // listener is cleared and padding is animated with empty callbacks.
                    val status = item.status
                    val failedMessage = messageText
                    bubble.run {
                        when (status) {
                            ChatEventStatus.FAILED -> {
                                setOnClickListener { attachmentUploadFailsListener(item) }
                                failedMessage.text = holder.koinLazy.value.context.getString(R.string.hs_beacon_chat_attachment_upload_error)
                                failedMessage.show()

                                animatePadding(
                                    item.isMiddle,
                                    { background = Z0.h_2.getDrawable(context, R.drawable.hs_beacon_customer_chat_normal_bubble_failed_bg) },
                                    { background = Z0.h_2.getDrawable(context, R.drawable.hs_beacon_customer_chat_initial_bubble_failed_bg) }
                                )
                            }
                            else -> {
                                failedMessage.hide()
                                setOnClickListener(null)
                                animatePadding(item.isMiddle, { }, { })
                            }
                        }
                    }
                }
                else -> throw IllegalArgumentException("Unsupported View Holder")
            }
            is UnfurledEvent -> when (holder) {
                is ChatUnfurledViewHolder -> holder.binding.run {
                    // Agent link previews show the title and description in the bubble, and
                    // padding follows isMiddle.
                    title.text = item.title
                    (content as TextView).text = item.description
                    bubble.animatePadding(item.isMiddle, { }, { })
                }
                is LinkPreviewViewHolder -> holder.run {
                    // Customer link previews set the holder's own title and description views, and
                    // padding follows isMiddle with null callbacks.
                    titleView.text = item.title
                    descriptionView.text = item.description
                    rootContainer.animatePadding(item.isMiddle, null, null)
                }
            }
        }

    }

    /**
     * Stops the dots on a ChatAuthorViewHolder as it is recycled, because binding a typing event
     * registers a looping callback on them. Other holders get no cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder) {
            is ChatAuthorViewHolder -> holder.binding.loadingDots.stopAnimation()
        }
    }
}
