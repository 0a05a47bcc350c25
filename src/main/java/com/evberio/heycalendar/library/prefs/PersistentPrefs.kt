/*
 * Stores install, theme, link and identity-scope settings through PlainPrefs. Each setting is a
 * Flow, and most also have a suspend update that saves under the same key the Flow reads. Reads
 * use PlainPrefs helpers or pass each dataStore.data snapshot through a collector object. Update
 * failures are logged, not thrown.
 */
package com.evberio.heycalendar.library.prefs

import android.content.Context
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.prefs.datastore.PlainPrefs
import com.evberio.shared.library.prefs.datastore.saveObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import prefs.Options as PrefsOptions

public class PersistentPrefs(context: Context, options: PrefsOptions):
    PlainPrefs(context, "persistent", options) {
        /***
         * Gets persistent Install ID
         */
        public val installId: Flow<String?> = string("install_id")

        /**
         * Write errors never reach the caller: the exception goes to the logger at error level,
         * and only while the logger is enabled.
         */
        public suspend fun updateInstallId(value: String) {
            try {
                saveObject("install_id", value)
            } catch (e: Exception) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), org.slf4j.helpers.c_2.h(e))
                }
            }
        }

        /**
         * Theme.THEME_DEFAULT is passed as the fallback for when no theme is stored.
         */
        public val theme: Flow<Theme> = heyObject("theme", Theme.THEME_DEFAULT)

        public suspend fun updateTheme(value: Theme) {
            try {
                saveObject("theme", value)
            } catch (e: Exception) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), org.slf4j.helpers.c_2.h(e))
                }
            }
        }

        public val openLinksInBrowser: Flow<Boolean> = flow {
            // The builder's collector is passed as FlowCollector<Any?> so OpenLinksFlowMapper can
            // emit into it. Each Preferences snapshot the store emits is handed to that mapper.
            dataStore.data.collect(OpenLinksFlowMapper(this as FlowCollector<Any?>, this@PersistentPrefs))
        }

        public val currentIdentityScopeId: Flow<Int?> = int("current_identity_scope_id")

        public suspend fun updateCurrentIdentityScopeId(value: Int) {
            try {
                saveObject("current_identity_scope_id", value)
            } catch (e: Exception) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), org.slf4j.helpers.c_2.h(e))
                }
            }
        }

        /**
         * Emits again on every store snapshot. IdentityScopeIdsCollector decodes the
         * "identity_scope_ids" JSON with prefs.options.json and yields an empty list when the key
         * is absent, so a store with no saved IDs gives [].
         */
        public val identityScopeIds: Flow<List<String>> = flow {
            dataStore.data.collect(IdentityScopeIdsCollector(this, this@PersistentPrefs))
        }

        /**
         * Saves under "identity_scope_ids", the same key identityScopeIds decodes on its next
         * emission.
         */
        public suspend fun updateIdentityScopeIds(value: List<String>) {
            try {
                saveObject("identity_scope_ids", value)
            } catch (e: Exception) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), org.slf4j.helpers.c_2.h(e))
                }
            }
        }
}
