package com.melvinia.beacon.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Which tab the home screen focuses first: the Ask tab (ASK_FIRST), or the answers (SELF_SERVICE
 * and NEUTRAL).
 */
enum class FocusMode {
    NEUTRAL,
    SELF_SERVICE,
    ASK_FIRST
}

/**
 * The screens the widget can be opened on. Their order matters: the screen router tells them apart
 * by position.
 */
enum class BeaconScreens {
    DEFAULT,
    SEARCH_SCREEN,
    CONTACT_FORM_SCREEN,
    ARTICLE_SCREEN,
    PREVIOUS_MESSAGES,
    ASK
}

/**
 * The user the host app identifies: the email and the optional attributes the widget sends to the
 * help desk.
 */
data class BeaconUser(
    val email: String,
    val name: String? = null,
    val company: String? = null,
    val jobTitle: String? = null,
    val avatar: String? = null,
    val attributes: LinkedHashMap<String, String> = LinkedHashMap()
)

/**
 * Settings the host app may override on the server's config: docs, messaging, the contact form's
 * fields and the color.
 */
data class BeaconConfigOverrides(
    @Json(name = "docsEnabled") val docsEnabled: Boolean? = null,
    @Json(name = "messagingEnabled") val messagingEnabled: Boolean? = null,
    @Json(name = "chatEnabled") val chatEnabled: Boolean? = null,
    @Json(name = "showName") val showName: Boolean? = null,
    @Json(name = "showSubject") val showSubject: Boolean? = null,
    @Json(name = "allowAttachments") val allowAttachments: Boolean? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "focusMode") val focusMode: FocusMode? = null,
    @Json(name = "enablePreviousMessages") val enablePreviousMessages: Boolean? = null
)

fun emptyBeaconConfigOverrides(): BeaconConfigOverrides = BeaconConfigOverrides()

/**
 * Values the host app fills into the contact form beforehand: the fields, custom field values by
 * field id, and attachment URIs.
 */
data class PreFilledForm(
    @Json(name = "name") val name: String = "",
    @Json(name = "subject") val subject: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "customFieldValues") val customFieldValues: Map<Int, String> = emptyMap(),
    @Json(name = "attachments") val attachments: List<String> = emptyList()
) : Serializable

@JvmField
val EMPTY_PREFILLED_FORM = PreFilledForm()

/**
 * An article the host app suggests instead of the server's suggestions: by id, or a plain link.
 */
sealed class SuggestedArticle : Serializable {

    abstract fun isValid(): Boolean

    data class SuggestedArticleWithId(val id: String) : SuggestedArticle() {
        override fun isValid(): Boolean = id.isNotBlank()
    }

    data class SuggestedArticleWithUrl(val title: String, val url: String) : SuggestedArticle() {
        override fun isValid(): Boolean = title.isNotBlank() && url.isNotBlank()
    }
}
