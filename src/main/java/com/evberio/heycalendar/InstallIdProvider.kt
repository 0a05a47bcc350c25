package com.evberio.heycalendar

import com.evberio.heycalendar.library.prefs.PersistentPrefs

import kotlinx.coroutines.flow.first

import org.koin.core.scope.Scope

class InstallIdProvider(private val scope: Scope) {
    /**
     * Suspends until installId emits, then returns that first value.
     */
    suspend operator fun invoke(): String =
        scope.get<PersistentPrefs>().installId.first()
}
