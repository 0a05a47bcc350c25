/*
 * Wraps each Boolean from WebViewDebuggingSettingReader in a WebViewDebuggingSetting and emits it
 * downstream, one setting per flag.
 */
package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools2.WebViewDebuggingSetting
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewDebuggingSettingMapper(
    private val upstream: FlowCollector<DevToolSetting>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val setting = WebViewDebuggingSetting(value)
        upstream.emit(setting)
    }
}
