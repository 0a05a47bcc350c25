/*
 * Builds a fresh EventChannelViewModel on every call, ignoring both the scope and the parameters
 * it receives.
 */
package com.evberio.heycalendar.feature.web

import com.evberio.heycalendar.feature.web.bridge.EventChannelViewModel
import org.koin.core.scope.Scope
import X7.KoinParams

class EventChannelViewModelFactory : (Scope, KoinParams) -> Any {
    override fun invoke(scope: Scope, params: KoinParams): Any {
        return EventChannelViewModel()
    }
}
