/*
 * Decides whether the stored customer should be identified with the remote source and reports the
 * outcome as a Sections value. invoke first requires a stored email and then the
 * SHOULD_IDENTIFY_CUSTOMER preference. Only after both checks pass does it read the profile fields
 * and the JSON attributes from the store's prefs. It builds a BeaconUser from them, sends it to
 * identify, and writes the preference back so later calls know whether to try again.
 */
package app.sections

import app.beacon.remote.RemoteSource as AttachmentApi
import beacon.store.JsonAdapters
import beacon.store.SessionStore as BeaconContext
import app.ui.helpers.ManifestReader
import com.melvinia.beacon.model.BeaconUser
import timber.log.Timber

internal class CustomerIdentifier(
    private val store: BeaconContext,
    private val customerRepository: AttachmentApi,
) {

    /** The conversation code's name for [invoke]. */
    suspend fun identifyCustomer(): Sections = invoke()

    /**
     * Returns body when there is no email or the remote reports no such customer. Returns header
     * when the flag is unset or the customer exists. Returns footer when identify throws a
     * RuntimeException.
     */
    suspend operator fun invoke(): Sections {
        if (!store.hasEmail()) {
            return Sections.body
        }

        val prefs = store.prefs
        if (!prefs.getBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", false)) {
            return Sections.header
        }

        val email = ManifestReader.readString(prefs, "com.melvinia.beacon.EMAIL")
        val name = store.name
        val company = prefs.getString("com.melvinia.beacon.COMPANY", null)
        val jobTitle = prefs.getString("com.melvinia.beacon.JOB_TITLE", null)
        val avatar = prefs.getString("com.melvinia.beacon.AVATAR", null)
        val attributesJson = ManifestReader.readString(prefs, "com.melvinia.beacon.USER_ATTRIBUTES")
        // A blank attributes string or a JSON null both end up as an empty map.
        val userAttributes: Map<String, String> = if (attributesJson.isNotBlank()) {
            JsonAdapters.adapterWithTypeArgs(
                Map::class.java,
                String::class.java,
                String::class.java,
            ).fromJson(attributesJson) as Map<String, String>?
                ?: emptyMap()
        } else {
            emptyMap()
        }

        val user = BeaconUser(
            email,
            name,
            company,
            jobTitle,
            avatar,
            LinkedHashMap(userAttributes),
        )

        return try {
            val customerStatus = customerRepository.identify(user)
            val exists = customerStatus.customerExists()
            // The flag stays true only for unknown customers, so a known customer makes every
            // later call stop at the flag check.
            prefs.edit().putBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", !exists).apply()
            if (!exists) Sections.body else Sections.header
        } catch (e: RuntimeException) {
            Timber.e(e, "Error updating Identify Customer")
            Sections.footer
        }
    }
}
