/*
 * Koin factory function that builds an EventDetailRepository from the EventDetailModel found in
 * the given scope.
 */
package com.evberio.heycalendar.feature.eventdetail

import com.evberio.heycalendar.feature.eventdetail.data.EventDetailRepository
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class EventDetailRepositoryFactory : (Scope, ParametersHolder) -> EventDetailRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): EventDetailRepository {
        // Throws a Koin resolution error if the scope cannot supply an EventDetailModel.
        return EventDetailRepository(scope.get<EventDetailModel>())
    }
}
