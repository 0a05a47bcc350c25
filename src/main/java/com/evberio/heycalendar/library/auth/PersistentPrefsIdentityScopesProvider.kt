package com.evberio.heycalendar.library.auth

import com.evberio.heycalendar.library.prefs.PersistentPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PersistentPrefsIdentityScopesProvider(private val prefsStore: PersistentPrefs) {

  var identityScopes: List<Int>
    get() {
      // Both accessors block the calling thread until the prefs store answers; reads take the
      // first value.
      return runBlocking { prefsStore.calendarScopes.first() }
    }
    set(value) {
      runBlocking { prefsStore.updateIdentityScopeIds(value) }
    }
}
