/*
 * Base for one developer-tool setting: subclasses supply a default, a live value stream and a
 * write path, and reset combines the three.
 */
package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools.DevToolSetting.RequiredAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

abstract class DevToolSettingRepository {

    abstract fun createDefault(): DevToolSetting

    abstract fun observe(): Flow<DevToolSetting>

    /**
     * Reads only the first emitted value; a setting that is already default skips the write and
     * needs no follow-up action.
     */
    suspend fun reset(): RequiredAction {
        val current = observe().first()
        if (current.isDefault) {
            return RequiredAction.None
        } else {
            val default = createDefault()
            update(default)
            return default.requiredAction
        }
    }

    abstract suspend fun update(setting: DevToolSetting)
}
