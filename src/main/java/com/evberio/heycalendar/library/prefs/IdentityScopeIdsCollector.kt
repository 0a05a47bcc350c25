package com.evberio.heycalendar.library.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Decodes the stored identity scope IDs and passes them on, or an empty list when none are stored.
 */
public class IdentityScopeIdsCollector(
    public val downstream: FlowCollector<List<String>>,
    public val prefs: PersistentPrefs
) : FlowCollector<Preferences> {
    /**
     * Every preferences emission is decoded again and passed on, even when only unrelated keys
     * changed.
     */
    override suspend fun emit(value: Preferences) {
        // A missing key reaches downstream as an empty list.
        val json = value[stringPreferencesKey("identity_scope_ids")]
        // Malformed JSON throws here, ending the collection instead of emitting an empty list.
        val ret = json?.let { prefs.options.json.decodeFromString(ListSerializer(String.serializer()), it) }
        downstream.emit(ret ?: emptyList())
    }
}
