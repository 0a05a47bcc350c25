/*
 * Captures one possibly null AuthResponse and, when invoked, writes it through
 * updateAuthentication on the shared identity preferences.
 */
package com.evberio.heycalendar.library.prefs

import com.evberio.heyshared.library.models.auth.AuthResponse

internal class AuthenticationUpdateLambda(
  private val identityPrefs: IdentityPrefsImpl,
  private val response: AuthResponse?,
) {
  suspend operator fun invoke() {
    identityPrefs.updateAuthentication(response)
  }
}
