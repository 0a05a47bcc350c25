package com.melvinia.beacon.internal.core.model

import com.melvinia.beacon.model.BeaconConfigOverrides
import com.melvinia.beacon.model.FocusMode
import com.melvinia.beacon.model.BeaconScreens
import com.squareup.moshi.Json

/**
 * How the widget identifies the customer to the server: by email and device (basic) or by a
 * signature the host app computes (secure).
 */
enum class BeaconAuthType {
    basic,
    secure
}

/**
 * The screen to open and its arguments (the article id for ARTICLE_SCREEN).
 */
data class BeaconScreenSelector(
    val screen: BeaconScreens,
    val args: List<Any> = emptyList()
)

/**
 * The display settings of the config: the theme color and the focus mode.
 */
data class DisplayApi(
    @Json(name = "color") val color: String = "#1292EE",
    @Json(name = "text") val text: String? = null,
    @Json(name = "focusMode") val focusMode: FocusMode = FocusMode.NEUTRAL,
    @Json(name = "showPoweredBy") val showPoweredBy: Boolean = false
)

/**
 * Which fields the contact form shows.
 */
data class ContactFormConfigApi(
    @Json(name = "showName") val showName: Boolean = false,
    @Json(name = "showSubject") val showSubject: Boolean = false,
    @Json(name = "allowAttachments") val allowAttachments: Boolean = false,
    @Json(name = "customFieldsEnabled") val customFieldsEnabled: Boolean = false
)

/**
 * The chat settings of the config.
 */
data class ChatConfigApi(
    @Json(name = "requireEmail") val requireEmail: Boolean = true,
    @Json(name = "emailTranscriptEnabled") val emailTranscriptEnabled: Boolean = false,
    @Json(name = "realtime") val realtime: RealtimeConfigApi? = null
)

/**
 * Where the chat's realtime channels are served: the Pusher app key and its host and port.
 */
data class RealtimeConfigApi(
    @Json(name = "key") val key: String,
    @Json(name = "host") val host: String,
    @Json(name = "port") val port: Int,
    @Json(name = "tls") val tls: Boolean = true
)

/**
 * The messaging settings of the config: identification, chat and the contact form.
 */
data class MessagingConfigApi(
    @Json(name = "authType") val authType: BeaconAuthType = BeaconAuthType.basic,
    @Json(name = "chatEnabled") val chatEnabled: Boolean = false,
    @Json(name = "chat") val chat: ChatConfigApi = ChatConfigApi(),
    @Json(name = "contactForm") val contactForm: ContactFormConfigApi = ContactFormConfigApi()
)

/**
 * The texts the help desk configures for the widget. A blank one leaves the app's own string
 * resource in place.
 */
data class LabelsApi(
    @Json(name = "searchLabel") val searchLabel: String = "",
    @Json(name = "noResultsLabel") val noResultsLabel: String = "",
    @Json(name = "getInTouch") val getInTouch: String = "",
    @Json(name = "cantFindAnswer") val cantFindAnswer: String = "",
    @Json(name = "received") val received: String = "",
    @Json(name = "waitingForAnAnswer") val waitingForAnAnswer: String = "",
    @Json(name = "lastUpdated") val lastUpdated: String = "",
    @Json(name = "justNow") val justNow: String = "",
    @Json(name = "emailValidationLabel") val emailValidationLabel: String = "",
    @Json(name = "escalationQuestionFeedback") val escalationQuestionFeedback: String = "",
    @Json(name = "escalationThanksFeedback") val escalationThanksFeedback: String = "",
    @Json(name = "escalationWhatNext") val escalationWhatNext: String = "",
    @Json(name = "escalationSearchTitle") val escalationSearchTitle: String = "",
    @Json(name = "escalationSearchText") val escalationSearchText: String = "",
    @Json(name = "escalationTalkTitle") val escalationTalkTitle: String = "",
    @Json(name = "escalationTalkText") val escalationTalkText: String = "",
    @Json(name = "chatHeadingTitle") val chatHeadingTitle: String = "",
    @Json(name = "chatHeadingSublabel") val chatHeadingSublabel: String = "",
    @Json(name = "endChat") val endChat: String = "",
    @Json(name = "chatEnded") val chatEnded: String = "",
    @Json(name = "chatConnected") val chatConnected: String = "",
    @Json(name = "chatbotGreet") val chatbotGreet: String = "",
    @Json(name = "chatbotPromptEmail") val chatbotPromptEmail: String = "",
    @Json(name = "chatbotConfirmationMessage") val chatbotConfirmationMessage: String = "",
    @Json(name = "chatbotGenericErrorMessage") val chatbotGenericErrorMessage: String = "",
    @Json(name = "chatbotInactivityPrompt") val chatbotInactivityPrompt: String = "",
    @Json(name = "chatbotAgentDisconnectedMessage") val chatbotAgentDisconnectedMessage: String = "",
    @Json(name = "chatRatingLabel") val chatRatingLabel: String = "",
    @Json(name = "chatRatingButton") val chatRatingButton: String = "",
    @Json(name = "chatRatingCommentsPlaceholder") val chatRatingCommentsPlaceholder: String = "",
    @Json(name = "chatEndCalloutHeading") val chatEndCalloutHeading: String = "",
    @Json(name = "chatEndCalloutMessage") val chatEndCalloutMessage: String = "",
    @Json(name = "chatEndCalloutLink") val chatEndCalloutLink: String = ""
)

/**
 * The widget's config as the server sends it for the widget id.
 */
data class BeaconConfigApi(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "docsEnabled") val docsEnabled: Boolean = false,
    @Json(name = "messagingEnabled") val messagingEnabled: Boolean = false,
    @Json(name = "enablePreviousMessages") val enablePreviousMessages: Boolean = false,
    @Json(name = "display") val display: DisplayApi = DisplayApi(),
    @Json(name = "messaging") val messaging: MessagingConfigApi = MessagingConfigApi(),
    @Json(name = "docs") val docs: DocsConfigApi = DocsConfigApi(),
    @Json(name = "labels") val labels: LabelsApi = LabelsApi()
) {
    /**
     * This config with the host app's overrides applied; a null override keeps the server's value.
     */
    fun withOverrides(overrides: BeaconConfigOverrides): BeaconConfigApi = copy(
        docsEnabled = overrides.docsEnabled ?: docsEnabled,
        messagingEnabled = overrides.messagingEnabled ?: messagingEnabled,
        enablePreviousMessages = overrides.enablePreviousMessages ?: enablePreviousMessages,
        display = display.copy(
            color = overrides.color ?: display.color,
            focusMode = overrides.focusMode ?: display.focusMode
        ),
        messaging = messaging.copy(
            chatEnabled = overrides.chatEnabled ?: messaging.chatEnabled,
            contactForm = messaging.contactForm.copy(
                showName = overrides.showName ?: messaging.contactForm.showName,
                showSubject = overrides.showSubject ?: messaging.contactForm.showSubject,
                allowAttachments = overrides.allowAttachments ?: messaging.contactForm.allowAttachments
            )
        )
    )
}

/**
 * The config that stands for "none loaded yet": no id, nothing enabled.
 */
@JvmField
val invalidBeacon = BeaconConfigApi()

@JvmField
val invalidContactFormConfig = ContactFormConfigApi()

/**
 * A dotted version number, compared part by part ("5.1.1" > "5.1.0"). compareTo gives -1, 0 or 1.
 */
data class SdkVersion(val value: String) : Comparable<SdkVersion> {

    override fun compareTo(other: SdkVersion): Int {
        val mine = value.split('.').map { it.toIntOrNull() ?: 0 }
        val theirs = other.value.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(mine.size, theirs.size)) {
            val diff = mine.getOrElse(i) { 0 }.compareTo(theirs.getOrElse(i) { 0 })
            if (diff != 0) return if (diff > 0) 1 else -1
        }
        return 0
    }

    companion object {
        @JvmField
        val DEFAULT = SdkVersion("0.0.0")
    }
}

/**
 * The body of a push token registration.
 */
data class RegisterPushTokenRequestBodyApi(@Json(name = "token") val token: String)

/**
 * The body of a conversation subscription for push notifications.
 */
data class SubscribePushRequestBodyApi(@Json(name = "deviceId") val deviceId: String)
