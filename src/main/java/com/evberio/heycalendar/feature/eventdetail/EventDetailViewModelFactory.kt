/*
 * Koin factory function that builds an EventDetailViewModel from the scope's repository and
 * date-time provider, and returns it typed as a plain ViewModel.
 */
package com.evberio.heycalendar.feature.eventdetail

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailRepository
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import com.evberio.heyshared.library.datetime.DateTimeProvider
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class EventDetailViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Both dependencies are resolved on every call, and each call constructs a fresh view
        // model wired to what the scope supplies.
        return EventDetailViewModel(
            repository = scope.get<EventDetailRepository>(),
            dateTimeProvider = scope.get<DateTimeProvider>(),
        )
    }
}
