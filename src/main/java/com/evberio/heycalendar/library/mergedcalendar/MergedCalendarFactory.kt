/*
 * Koin definition function that ignores its scope and parameters and returns a new
 * MergedCalendarHelpers on every call.
 */
package com.evberio.heycalendar.library.mergedcalendar

import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarHelpers
import org.koin.core.parameter.ParametersHolder as KoinParams
import org.koin.core.scope.Scope

class MergedCalendarFactory : (Scope, KoinParams) -> Any {
    override fun invoke(p1: Scope, p2: KoinParams): Any = MergedCalendarHelpers()
}
