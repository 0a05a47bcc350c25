package com.evberio.heycalendar.feature.heymenu.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.PlainPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.encodeToString
import prefs.Options as PrefsOptions

/**
 * The collectors repeat these keys as literals, so renaming one here alone stops saved values from
 * being read.
 */
private const val MENU_TOGGLES_KEY = "hey_menu_section_toggles"
private const val MENU_KEY = "hey_menu"

// DataStore-backed storage for the HEY menu and the expanded state of its sections.
class HeyMenuPrefs(
  context: Context,
  scopeId: String,
  options: PrefsOptions,
) : PlainPrefs(context, "hey_menu_$scopeId", options) {

  // Emits the saved menu, or an empty menu when none has been saved.
  val menuFlow: Flow<ApiHeyMenu> = object : Flow<ApiHeyMenu> {
    // Each collect starts its own DataStore collection, so every collector decodes the stored JSON
    // on each change.
    override suspend fun collect(collector: FlowCollector<ApiHeyMenu>) {
      getDataStore().data.collect(
        MenuPrefsCollector(
          upstream = collector,
          prefs = this@HeyMenuPrefs,
          defaultMenu = ApiHeyMenu(),
        )
      )
    }
  }

  // Emits the saved expanded state of each menu section by its title, or an empty map.
  val sectionTogglesFlow: Flow<Map<String, Boolean>> = object : Flow<Map<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Boolean>>) {
      getDataStore().data.collect(
        SectionTogglesPrefsCollector(
          upstream = collector,
          prefs = this@HeyMenuPrefs,
        )
      )
    }
  }

  /**
   * Write failures are logged and swallowed, so callers get no signal that the save failed.
   */
  suspend fun saveMenu(menu: ApiHeyMenu) {
    try {
      saveObject(MENU_KEY, menu)
    } catch (e: Exception) {
      logError(e)
    }
  }

  /**
   * Typed as LinkedHashMap so iteration follows insertion order. Failures are logged, not thrown.
   */
  suspend fun saveSectionToggles(toggles: Map<String, Boolean>) {
    try {
      saveObject(MENU_TOGGLES_KEY, toggles)
    } catch (e: Exception) {
      logError(e)
    }
  }

  /**
   * The previous value is replaced as a whole, not merged.
   */
  private suspend inline fun <reified T> saveObject(key: String, value: T) {
    getDataStore().edit { prefs ->
      prefs[stringPreferencesKey(key)] = options.json.encodeToString(value)
    }
  }

  private fun logError(e: Exception) {
    val logger = LogHub.logger
    // Skips building the log message when logging is disabled.
    if (logger.isEnabled()) {
      logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), org.slf4j.helpers.c_2.h(e))
    }
  }
}
