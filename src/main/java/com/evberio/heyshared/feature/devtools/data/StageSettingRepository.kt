/*
 * Backs the developer-tools stage selector with a preferences DataStore. observe merges the stored
 * stage and a URL into a StageSetting listing the selectable stages, and update writes a chosen
 * setting back. Reads and writes share the KEY_STAGE and KEY_LOCAL_URL keys and the store's Json
 * format. Write failures are logged rather than thrown, except for cancellation.
 */
package com.evberio.heyshared.feature.devtools.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evberio.shared.feature.devtools.data.DevToolSettingRepository
import com.evberio.shared.feature.devtools.data.DevToolsDataStore
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.config.Beta1Stage
import app.config.Beta2Stage
import app.config.Beta3Stage
import app.config.Beta4Stage
import app.config.Beta5Stage
import app.config.Beta6Stage
import app.config.Beta7Stage
import app.config.Beta8Stage
import app.config.DevToolsStage
import app.config.LocalEndpoint
import app.config.ProductionStage
import app.config.StageSetting
import app.config.StagingStage
import app.devtools.DevToolSetting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.slf4j.helpers.c_2

class StageSettingRepository(
    val store: DevToolsDataStore,
) : DevToolSettingRepository() {
    /**
     * Value used before any stored data is read: the default stage, with no options offered.
     */
    override fun createDefault(): DevToolSetting =
        StageSetting(
            value = StageSetting.defaultStage,
            options = emptyList()
        )

    /**
     * combine emits only after both inner flows have produced a value, then emits again whenever
     * either one changes, rebuilding the whole options list each time.
     */
    override fun observe(): Flow<DevToolSetting> =
        combine(
            flow { store.dataStore.data.collect(StageSettingReader(this, store, StageSetting.defaultStage)) },
            DevToolsFlowCollector(store.dataStore.data, store, 0)
        ) { stage, url ->
            StageSetting(
                value = stage,
                options = listOf(
                    ProductionStage,
                    StagingStage,
                    Beta1Stage,
                    Beta2Stage,
                    Beta3Stage,
                    Beta4Stage,
                    Beta5Stage,
                    Beta6Stage,
                    Beta7Stage,
                    Beta8Stage,
                    LocalEndpoint(url as String)
                )
            )
        }

    override suspend fun update(setting: DevToolSetting) {
        // Any DevToolSetting other than a StageSetting makes this cast throw ClassCastException.
        saveSettings(setting as StageSetting)
    }

    suspend fun saveSettings(setting: StageSetting) {
        try {
            // The stage is written in its own edit, so if it fails and is logged, the URL write
            // below is still attempted.
            store.dataStore.edit {
                it[stringPreferencesKey(KEY_STAGE)] =
                    (store.options.serialization.format as Json).encodeToString(DevToolsStage.serializer(), setting.value)
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working; any other exception is logged only
            // when the logger is enabled.
            if (e is CancellationException) throw e
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
            }
        }
        // Only a LocalEndpoint choice updates the stored URL; picking another stage leaves the
        // last saved URL in place.
        if (setting.value is LocalEndpoint) {
            val url = (setting.value as LocalEndpoint).url
            try {
                store.dataStore.edit {
                    it[stringPreferencesKey(KEY_LOCAL_URL)] =
                        (store.options.serialization.format as Json).encodeToString(String.serializer(), url)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, c_2.I(store), c_2.h(e))
                }
            }
        }
    }

    companion object {
        const val KEY_LOCAL_URL = "dev_tool_local_url"
        const val KEY_STAGE = "dev_tool_stage"
    }
}
