package com.evberio.heycalendar

import com.evberio.heycalendar.library.prefs.PersistentPrefs

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import org.koin.core.scope.Scope

class InstallIdProvider(private val scope: Scope) {
    /**
     * Suspends until installId holds a stored id, then returns it.
     */
    suspend operator fun invoke(): String =
        scope.get<PersistentPrefs>().installId.filterNotNull().first()
}
