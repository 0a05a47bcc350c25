/*
 * Converts each enabled flag from the leak canary reader into a MemoryLeakDetectionSetting and
 * emits it downstream, one setting per flag.
 */
package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools2.MemoryLeakDetectionSetting
import kotlinx.coroutines.flow.FlowCollector

internal class LeakCanarySettingMapper(
    private val upstream: FlowCollector<DevToolSetting>,
    private val repository: LeakCanarySettingRepository,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val setting = MemoryLeakDetectionSetting(
            value,
            repository.defaultValueProvider.isDebugBuild(),
        )
        upstream.emit(setting)
    }
}
