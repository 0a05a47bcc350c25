/*
 * Reads the stored identity by passing the shared preferences' identityStateFlow to q and
 * returning its result, which may be null.
 */
package com.evberio.heycalendar.library.prefs

import com.evberio.heyshared.library.models.auth.Identity
import kotlinx.coroutines.flow.q

internal class IdentityFirstLambda(
  private val identityPrefs: IdentityPrefsImpl,
) {
  suspend operator fun invoke(): Identity? {
    val flow = identityPrefs.identityStateFlow
    return q(flow)
  }
}
