/*
 * Reads the header-logging flag on demand. It resolves the settings repository from the scope,
 * suspends for the first value its flow emits, casts that value to HttpHeadersLoggingSetting and
 * returns enabled.
 */
package com.evberio.heycalendar

import app.devtools2.HttpHeadersLoggingSetting
import com.evberio.shared.feature.devtools.data.HttpHeadersLoggingSettingRepository

import kotlinx.coroutines.flow.first

import org.koin.core.scope.Scope

class HttpHeadersLoggingEnabledProvider(private val scope: Scope) {
    suspend operator fun invoke(): Boolean =
        scope.get<HttpHeadersLoggingSettingRepository>()
            .observe()
            .first()
            .let { it as HttpHeadersLoggingSetting }
            .enabled
}
