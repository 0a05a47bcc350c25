package com.evberio.heycalendar.feature.timetracking

import X7.a_2
import com.evberio.heycalendar.feature.timetracking.system.OngoingTimeTrackNotificationManager
import org.koin.core.scope.Scope

class OngoingTimeTrackNotificationManagerDefinition : (Scope, a_2) -> OngoingTimeTrackNotificationManager {
    override fun invoke(scope: Scope, parameters: a_2): OngoingTimeTrackNotificationManager {
        // Both arguments are resolved by type: the local source, then the notification factory.
        return OngoingTimeTrackNotificationManager(
            scope.get(),
            scope.get()
        )
    }
}
