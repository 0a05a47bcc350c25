/*
 * Koin factory that builds a NotificationChannelSetup, resolving its context and channel store
 * from the supplied scope and ignoring any parameters.
 */
package com.evberio.heycalendar.library.notifications

import app.notifications.modules.NotificationChannelSetup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationChannelSetupFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(single: Scope, _params: ParametersHolder): Any {
        return NotificationChannelSetup(
            context = single.get(),
            channelStore = single.get(),
        )
    }
}
