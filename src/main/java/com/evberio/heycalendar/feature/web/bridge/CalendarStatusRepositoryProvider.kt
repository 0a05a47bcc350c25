/*
 * Wraps a Koin lookup as a zero-argument function, so a holder of `() -> CalendarStatusRepository`
 * fetches the repository on demand with a fixed qualifier and optional parameters.
 */
package com.evberio.heycalendar.feature.web.bridge

import com.evberio.heycalendar.feature.web.bridge.repository.CalendarStatusRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import app.serialization.typed.Qualifier

/**
 * Resolves [CalendarStatusRepository] from Koin each time it is invoked.
 */
internal class CalendarStatusRepositoryProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CalendarStatusRepository {
    /**
     * Nothing is cached here; whether calls return the same instance depends on how the Koin
     * definition is declared.
     */
    override fun invoke(): CalendarStatusRepository =
        koinComponent.getKoin().get(parameters = parameters, qualifier = qualifier)
}
