/*
 * Turns each identity update into its time format and passes it on, falling back to 12-hour
 * whenever the lookup yields null.
 */
package com.evberio.heyshared.library.datetime

import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.heyshared.library.models.auth.TimeFormat
import kotlinx.coroutines.flow.FlowCollector

class TimeFormatMapper(private val upstream: FlowCollector<TimeFormat>) : FlowCollector<Identity?> {
    override suspend fun emit(value: Identity?) {
        val timeFormat = value?.timeFormatPrefs ?: TimeFormat.Hours12
        upstream.emit(timeFormat)
    }
}
