/*
 * Keeps a String-to-String map of drafts as one JSON string in private SharedPreferences, under a
 * key equal to the preferences file name. loadDrafts decodes the whole map and saveDrafts
 * re-encodes and overwrites it, so callers load, edit the returned map, then save it back.
 */
package app.draft

import android.content.Context
import beacon.store.JsonAdapters
import com.melvinia.beacon.internal.data.extensions.getStringOrEmpty
import parser.RealTimeParser

class DraftStorage(context: Context, parser: RealTimeParser) {
    private val prefs =
        context.getSharedPreferences(
            "com.melvinia.beacon.prefs.draft",
            Context.MODE_PRIVATE,
        )

    fun loadDrafts(): MutableMap<String, String> {
        val json = prefs.getStringOrEmpty("com.melvinia.beacon.prefs.draft")

        // A blank stored string, or JSON that decodes to null, yields an empty map.
        val saved =
            if (json.isNotBlank()) {
                JsonAdapters
                    .forType(Map::class.java, arrayOf<Class<*>>(String::class.java, String::class.java))
                    .fromJson(json) as Map<String, String>? ?: emptyMap()
            } else {
                emptyMap()
            }

        return saved.toMutableMap()
    }

    fun saveDrafts(drafts: MutableMap<String, String>) {
        prefs
            .edit()
            .putString(
                "com.melvinia.beacon.prefs.draft",
                JsonAdapters
                    .forType(Map::class.java, arrayOf<Class<*>>(String::class.java, String::class.java))
                    .adapter
                    .toJson(drafts),
            )
            .apply()
    }
}
