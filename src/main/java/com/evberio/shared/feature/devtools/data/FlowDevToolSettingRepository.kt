/*
 * Exposes the build configuration as a read-only developer-tool setting by wrapping the given
 * AppBuildConfig in a setting object.
 */
package com.evberio.shared.feature.devtools.data

import app.buildconfig.AppBuildConfig
import app.devtools.DevToolSetting
import app.devtools2.AppBuildConfigSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FlowDevToolSettingRepository(private val store: AppBuildConfig) : DevToolSettingRepository() {
    override fun createDefault(): DevToolSetting = AppBuildConfigSetting(AppBuildConfigSetting.DEFAULT)
    /**
     * A new one-element flow is built on each call; it emits that single value once and then
     * completes.
     */
    override fun observe(): Flow<DevToolSetting> {
        val setting: AppBuildConfigSetting = AppBuildConfigSetting(store)
        return flowOf(setting)
    }

    override suspend fun update(setting: DevToolSetting) {
        val local = setting as AppBuildConfigSetting
    }
}
