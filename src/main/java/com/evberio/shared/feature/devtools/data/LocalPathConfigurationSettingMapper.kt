/*
 * Wraps each enabled flag from LocalPathConfigurationSettingReader in a LocalPathConfigSetting and
 * emits it downstream, one setting per flag.
 */
package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools2.LocalPathConfigSetting
import kotlinx.coroutines.flow.FlowCollector

internal class LocalPathConfigurationSettingMapper(
    private val upstream: FlowCollector<DevToolSetting>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val setting = LocalPathConfigSetting(value)
        upstream.emit(setting)
    }
}
