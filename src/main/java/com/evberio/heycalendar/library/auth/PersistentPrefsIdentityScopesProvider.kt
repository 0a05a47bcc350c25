package com.evberio.heycalendar.library.auth

import com.evberio.heycalendar.library.prefs.PersistentPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PersistentPrefsIdentityScopesProvider(private val prefsStore: PersistentPrefs) {

  var identityScopes: List<Int>
    get() {
      // Both accessors block the calling thread until the prefs store answers; reads take the
      // first value. Before any identity was added, the one identity is the current one.
      return runBlocking {
        prefsStore.identityScopeIds.first().map(String::toInt)
          .ifEmpty { listOf(prefsStore.currentIdentityScopeId.first() ?: 1) }
      }
    }
    set(value) {
      runBlocking { prefsStore.updateIdentityScopeIds(value.map(Int::toString)) }
    }
}
