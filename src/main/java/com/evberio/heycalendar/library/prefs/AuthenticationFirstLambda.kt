/*
 * Reads the stored authentication by passing the shared preferences' identityFlow to p and
 * returning its result, which may be null.
 */
package com.evberio.heycalendar.library.prefs

import com.evberio.heyshared.library.models.auth.AuthResponse
import kotlinx.coroutines.flow.p

internal class AuthenticationFirstLambda(
  private val identityPrefs: IdentityPrefsImpl,
) {
  suspend operator fun invoke(): AuthResponse? {
    val flow = identityPrefs.identityFlow
    return p(flow)
  }
}
