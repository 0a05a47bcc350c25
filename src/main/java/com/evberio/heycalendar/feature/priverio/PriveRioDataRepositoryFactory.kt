/*
 * Resolves the three dependencies of PriveRioDataRepository from the Koin scope and hands them to
 * its constructor, in the Function2<Scope, ParametersHolder, T> shape that a Koin definition
 * takes.
 */
package com.evberio.heycalendar.feature.priverio

import app.di.DevicePerformanceClass
import com.evberio.heycalendar.feature.priverio.data.PriveRioDataRepository
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource
import com.evberio.heyshared.library.datetime.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds PriveRioDataRepository only from scope dependencies. Injection parameters are
 * ignored.
 */
class PriveRioDataRepositoryFactory : Function2<Scope, ParametersHolder, PriveRioDataRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PriveRioDataRepository {
        // Each scope.get() throws if no definition of that type is registered, so a missing
        // binding fails only when this factory first runs.
        val dateTimeProvider: DateTimeProvider = scope.get()
        val mergedCalendarRepository: MergedCalendarLocalSource = scope.get()
        val devicePerformanceClass: DevicePerformanceClass = scope.get()
        // Arguments go by position, and the MergedCalendarLocalSource fills the second slot.
        return PriveRioDataRepository(
            dateTimeProvider,
            mergedCalendarRepository,
            devicePerformanceClass,
        )
    }
}
