/*
 * Groups several setting repositories so that their live values are combined into one array and
 * all of them can be reset together.
 */
package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools.DevToolSetting.RequiredAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DevToolsSettingsRepository(
    vararg val settings: Pair<*, DevToolSettingRepository>,
) {
    fun observeAll(): Flow<Array<*>> {
        val flows: List<Flow<DevToolSetting>> = settings.map { it.second.observe() }
        return combine(flows) { it }
    }

    /**
     * Each setting is reset in turn, and the action with the highest priority is returned; with no
     * settings, maxBy throws.
     */
    suspend fun resetAll(): RequiredAction {
        return settings.map { it.second.reset() }
            .maxBy { it.priority }
    }
}
