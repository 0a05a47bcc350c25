/*
 * Creates an OngoingTimeTrackNotificationFactory from the Koin scope, resolving all five
 * constructor dependencies by type.
 */
package com.evberio.heycalendar.feature.timetracking

import X7.a_2
import com.evberio.heycalendar.feature.timetracking.ui.OngoingTimeTrackNotificationFactory
import org.koin.core.scope.Scope

class OngoingTimeTrackNotificationFactoryDefinition : (Scope, a_2) -> OngoingTimeTrackNotificationFactory {
    override fun invoke(scope: Scope, parameters: a_2): OngoingTimeTrackNotificationFactory {
        // Each get() takes its type from the matching named constructor parameter, so retyping a
        // parameter changes which definition is looked up.
        return OngoingTimeTrackNotificationFactory(
            context = scope.get(),
            notificationManager = scope.get(),
            timeZoneProvider = scope.get(),
            linkBuilder = scope.get(),
            activityClassProvider = scope.get()
        )
    }
}
