package com.evberio.heycalendar.library.mergedcalendar

import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarHelpers
import callbacks.ChatBinaryCallback
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import parameters.KoinParams

/**
 * Koin definition that ignores the scope and parameters and builds a new MergedCalendarHelpers on
 * every call.
 */
class MergedCalendarFactory : Lambda<Any>(2), ChatBinaryCallback<Scope, KoinParams, Any> {
    override fun invoke(p1: Scope, p2: KoinParams): Any = MergedCalendarHelpers()
}
