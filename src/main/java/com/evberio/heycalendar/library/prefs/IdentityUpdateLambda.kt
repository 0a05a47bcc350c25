/*
 * Captures one possibly null Identity and, when invoked, stores it through updateIdentity on the
 * shared preferences.
 */
package com.evberio.heycalendar.library.prefs

import com.evberio.heyshared.library.models.auth.Identity

internal class IdentityUpdateLambda(
  private val identityPrefs: IdentityPrefsImpl,
  private val identity: Identity?,
) {
  suspend operator fun invoke() {
    identityPrefs.updateIdentity(identity)
  }
}
