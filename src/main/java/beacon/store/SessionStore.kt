/*
 * Keeps the widget's session state as strings, booleans and JSON text in one SharedPreferences,
 * each value under its own com.melvinia.beacon.* key. Construction first ensures an install ID
 * exists. It then compares the hard-coded SDK version with the stored one, and on a newer SDK it
 * writes invalidBeacon over the stored config before recording the new version. Object values go
 * through JsonAdapters decoders, and every JSON getter falls back to a default when the stored
 * text is blank or decodes to null. Many members near the end are aliases forwarding to the same
 * reads and writes.
 */
package beacon.store

import android.content.SharedPreferences
import androidx.sqlite.db.framework.h_2
import androidx.work.impl.b_2
import app.chat.ConversationIdSource
import app.chat2.ChatState
import app.ui.helpers.ManifestReader
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.core.model.SdkVersion
import com.melvinia.beacon.internal.core.model.invalidBeacon
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.model.BeaconConfigOverrides
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import com.melvinia.beacon.model.PreFilledForm
import com.melvinia.beacon.model.emptyBeaconConfigOverrides
import datastore.ContextStore
import timber.log.Timber

/**
 * Persists the Beacon configuration and customer data in [SharedPreferences].
 * The install ID is generated once and never changed.
 */
class SessionStore(
    val prefs: SharedPreferences
) : ContextStore {
    val validator: h_2 = h_2(7)
    val timer: b_2 = b_2(6)
    /**
     * Used only during construction, and only when no install ID is stored yet.
     */
    val idGenerator = ConversationIdSource()

    init {
        // Set installId if not set
        val installId = getInstallId()
        // Only an empty string triggers generation.
        if (installId.isEmpty()) {
            val newInstallId = idGenerator.generateId()
            // apply updates the in-memory map at once, so later reads in this process see the new
            // ID even before the disk write finishes.
            prefs.edit().putString("com.melvinia.beacon.INSTALL_ID", newInstallId).apply()
        }

        // Track SDK version and drop the stored Beacon config when the SDK is newer
        val newVersion = SdkVersion("5.1.1")
        // With no stored version, the comparison runs against SdkVersion.DEFAULT's value.
        val storedVersion = SdkVersion(
            prefs.getString("com.melvinia.beacon.SDK_VERSION", null) ?: SdkVersion.DEFAULT.value
        )
        // Only a compareTo result of exactly 1 drops the config. A stored "5.1.1" compares equal,
        // so the config is kept.
        if (newVersion.compareTo(storedVersion) == 1) {
            Timber.d("Dropping current Beacon config")
            // setConfig commits synchronously, so invalidBeacon is on disk before the version
            // below is recorded.
            setConfig(invalidBeacon)
        }
        // Written on every construction, so the next start compares against "5.1.1".
        prefs.edit().putString("com.melvinia.beacon.SDK_VERSION", newVersion.value).apply()
    }

    /**
     * Nothing is cached: every access reads and parses the stored JSON again.
     */
    val config: BeaconConfigApi
        get() {
            val json = ManifestReader.readString(prefs, "com.melvinia.beacon.CONFIG")
            if (json.isBlank()) return invalidBeacon
            // A null decode result falls back to invalidBeacon, the same as blank text.
            return JsonAdapters.adapter(BeaconConfigApi::class.java).fromJson(json) as BeaconConfigApi?
                ?: invalidBeacon
        }

    /**
     * Parses both the config and the overrides on each access.
     */
    val configWithOverrides: BeaconConfigApi
        get() = config.withOverrides(configOverrides)

    val prefillForm: PreFilledForm
        get() {
            val json = ManifestReader.readString(prefs, "com.melvinia.beacon.PREFILL_FORM")
            if (json.isBlank()) return EMPTY_PREFILLED_FORM
            return JsonAdapters.adapter(PreFilledForm::class.java).fromJson(json) as PreFilledForm?
                ?: EMPTY_PREFILLED_FORM
        }

    /**
     * Uses the same form type as prefillForm but its own key, so saving a draft never changes the
     * prefill.
     */
    val savedContactFormDraft: PreFilledForm
        get() {
            val json = ManifestReader.readString(prefs, "com.melvinia.beacon.SAVED_CONTACT_FORM_DRAFT")
            if (json.isBlank()) return EMPTY_PREFILLED_FORM
            return JsonAdapters.adapter(PreFilledForm::class.java).fromJson(json) as PreFilledForm?
                ?: EMPTY_PREFILLED_FORM
        }

    val configOverrides: BeaconConfigOverrides
        get() {
            val json = ManifestReader.readString(prefs, "com.melvinia.beacon.CONFIG_OVERRIDES")
            // A fresh empty overrides object is built on every fallback.
            if (json.isBlank()) return emptyBeaconConfigOverrides()
            return JsonAdapters.adapter(BeaconConfigOverrides::class.java).fromJson(json) as BeaconConfigOverrides?
                ?: emptyBeaconConfigOverrides()
        }

    fun setConfig(value: BeaconConfigApi) {
        // Encodes through the decoder's inner Moshi adapter, because JsonDecoder itself only
        // exposes fromJson.
        val json = JsonAdapters.adapter(BeaconConfigApi::class.java).adapter.toJson(value)
        // commit writes synchronously, unlike the apply used by the other setters.
        prefs.edit().putString("com.melvinia.beacon.CONFIG", json).commit()
    }

    /**
     * Read through configWithOverrides, so stored overrides apply to the contact form.
     */
    val contactFormConfig: ContactFormConfigApi
        get() = configWithOverrides.messaging.contactForm

    fun setHasPreviousConversations(value: Boolean) {
        prefs.edit().putBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", value).apply()
    }

    /**
     * Returns null when the key was never set; no default is substituted.
     */
    val name: String?
        get() = prefs.getString("com.melvinia.beacon.NAME", null)

    fun getInstallId(): String {
        return ManifestReader.readString(prefs, "com.melvinia.beacon.INSTALL_ID")
    }

    fun setSavedContactFormDraft(value: PreFilledForm) {
        val json = JsonAdapters.adapter(PreFilledForm::class.java).adapter.toJson(value)
        prefs.edit().putString("com.melvinia.beacon.SAVED_CONTACT_FORM_DRAFT", json).apply()
    }

    fun setPrefillForm(value: PreFilledForm) {
        val json = JsonAdapters.adapter(PreFilledForm::class.java).adapter.toJson(value)
        prefs.edit().putString("com.melvinia.beacon.PREFILL_FORM", json).apply()
    }

    fun getAgents(): List<BeaconAgent> {
        val agentsJson = ManifestReader.readString(prefs, "com.melvinia.beacon.AGENTS")
        if (agentsJson.isBlank()) return emptyList()
        // Decodes as the parameterized List<BeaconAgent> rather than a raw List.
        val agents = JsonAdapters.adapterWithTypeArgs(List::class.java, BeaconAgent::class.java)
            .fromJson(agentsJson) as List<BeaconAgent>?

        return agents ?: emptyList()
    }

    fun setAgents(value: List<BeaconAgent>) {
        // Encodes with the same parameterized type that getAgents decodes with, so values
        // round-trip.
        val json = JsonAdapters.adapterWithTypeArgs(List::class.java, BeaconAgent::class.java).adapter.toJson(value)
        prefs.edit().putString("com.melvinia.beacon.AGENTS", json).apply()
    }

    val beaconId: String
        get() = ManifestReader.readString(prefs, "com.melvinia.beacon.BEACON_ID")

    /**
     * Every value saved here also sets SHOULD_IDENTIFY_CUSTOMER to true, in a second separate
     * edit.
     */
    fun saveIdentifiedValue(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
        prefs.edit().putBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", true).apply()
    }

    fun setEmail(value: String) {
        // Blank input such as "  " removes the stored email and leaves SHOULD_IDENTIFY_CUSTOMER
        // untouched.
        if (value.isBlank()) {
            prefs.edit().remove("com.melvinia.beacon.EMAIL").apply()
            Timber.w("Email is empty/blank so removing")
        } else {
            // On a false result nothing is written, so any previously stored email stays.
            if (kotlin.coroutines.intrinsics.a_2.i(value)) {
                saveIdentifiedValue("com.melvinia.beacon.EMAIL", value)
            } else {
                Timber.w("Email: $value *not* saved as was invalid")
            }
        }
    }

    fun hasEmail(): Boolean {
        // True for any non-empty stored string.
        return ManifestReader.readString(prefs, "com.melvinia.beacon.EMAIL").isNotEmpty()
    }

    fun setSignature(value: String) {
        prefs.edit().putString("com.melvinia.beacon.SIGNATURE", value).apply()
    }

    fun setSessionAttributes(value: Map<String, String>) {
        // Keys must be non-blank and at most 200 chars, values at most 10000 chars
        val validAttributes = value.filter { (key, value) ->
            val isValid = key.isNotBlank() && key.length <= 200 && value.length <= 10000
            if (!isValid) {
                Timber.d("Session Attribute {$key} removed as it failed validation")
            }
            isValid
        }

        val json = JsonAdapters.adapterWithTypeArgs(Map::class.java, String::class.java, String::class.java)
            .adapter.toJson(validAttributes)
        // Replaces the whole stored map rather than merging with earlier attributes.
        prefs.edit().putString("com.melvinia.beacon.SESSION_ATTRIBUTES", json).apply()
    }

    fun setChatState(state: ChatState) {
        chatPhase = state
    }

    // The names the rest of the widget reads this store by (it stands for BeaconContext,
    // BeaconPrefs, BeaconStore... as well).

    val preferences: SharedPreferences
        get() = prefs

    val sharedPreferences: SharedPreferences
        get() = prefs

    /**
     * The JvmName avoids a JVM signature clash with the getInstallId() function. contactForm2 uses
     * the same approach against getContactForm2().
     */
    val installId: String
        @JvmName("installIdValue") get() = getInstallId()

    fun config(): BeaconConfigApi = config

    fun storedConfig(): BeaconConfigApi = config

    val contactForm2: ContactFormConfigApi
        @JvmName("contactForm2Value") get() = contactFormConfig

    fun getContactForm2(): ContactFormConfigApi = contactFormConfig

    /**
     * A visitor is a user the host app has not identified: the contact form and the chat ask for
     * the email.
     */
    fun isVisitor(): Boolean = prefs.getBoolean("com.melvinia.beacon.IS_VISITOR", true)

    /** Whether prefilled custom fields are shown in the contact form ([default] when never set). */
    fun shouldShowPrefilledCustomFields(default: Boolean): Boolean =
        prefs.getBoolean("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS", default)

    /**
     * Forwards to the same key as conversationStarted.
     */
    fun cacheConversationPresence(hasConversations: Boolean) = setHasPreviousConversations(hasConversations)

    fun conversationStarted(started: Boolean) = setHasPreviousConversations(started)

    fun cacheSignature(signature: String) = setSignature(signature)

    fun saveEmail(email: String) = setEmail(email)

    fun prefilledFormCleared(form: PreFilledForm) = setPrefillForm(form)

    /**
     * Where the current chat stands, kept under CHAT_STATE.
     */
    var chatPhase: ChatState
        get() = ChatState.valueOf(
            prefs.getString("com.melvinia.beacon.CHAT_STATE", null) ?: ChatState.IDLE.name
        )
        set(value) {
            // Stores the enum constant's name; the getter's valueOf throws if the stored name
            // matches no ChatState constant.
            prefs.edit().putString("com.melvinia.beacon.CHAT_STATE", value.name).apply()
        }

    fun getSessionAttributes(): LinkedHashMap<String, String> {
        val json = ManifestReader.readString(prefs, "com.melvinia.beacon.SESSION_ATTRIBUTES")
        val attributes = if (json.isBlank()) {
            null
        } else {
            JsonAdapters.adapterWithTypeArgs(Map::class.java, String::class.java, String::class.java)
                .fromJson(json) as Map<String, String>?
        }

        // Returns a new copy, so callers can change it without affecting what is stored.
        return LinkedHashMap(attributes ?: emptyMap())
    }
}
