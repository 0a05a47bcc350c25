package app.beacon.store

import android.content.SharedPreferences
import app.ui.helpers.ManifestReader

/** The string stored under [key], "" when there is none. */
fun SharedPreferences.readString(key: String): String = ManifestReader.readString(this, key)
