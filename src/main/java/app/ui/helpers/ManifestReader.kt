package app.ui.helpers

import android.content.SharedPreferences

/**
 * Base of the Beacon's own actions (R8 merged it with the readers of the Beacon's stored
 * settings, which stand in its companion).
 */
abstract class ManifestReader {
    companion object {
        /** The string stored under key, "" when there is none. */
        @JvmStatic
        fun readString(prefs: SharedPreferences, key: String): String = prefs.getString(key, null) ?: ""

        /** The meta-data value (an app id, a key) stored under key, "" when there is none. */
        @JvmStatic
        fun getMetaData(prefs: SharedPreferences, key: String): String = readString(prefs, key)
    }
}
