package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools2.HttpHeadersLoggingSetting
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each Boolean in a HttpHeadersLoggingSetting without any other state.
 */
internal class HttpHeadersLoggingMapper(
    private val upstream: FlowCollector<DevToolSetting>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val setting = HttpHeadersLoggingSetting(value)
        upstream.emit(setting)
    }
}
