package com.evberio.shared.feature.devtools.data

import app.devtools.DevToolSetting
import app.devtools2.HighlightWebViewsSetting
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each Boolean in a HighlightWebViewsSetting without any other state.
 */
internal class HighlightWebViewsMapper(
    private val upstream: FlowCollector<DevToolSetting>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val setting = HighlightWebViewsSetting(value)
        upstream.emit(setting)
    }
}
