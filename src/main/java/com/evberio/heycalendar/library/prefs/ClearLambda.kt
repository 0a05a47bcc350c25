/*
 * Resets the shared identity preferences when invoked, suspending until reset returns.
 */
package com.evberio.heycalendar.library.prefs

internal class ClearLambda(
  private val identityPrefs: IdentityPrefsImpl,
) {
  suspend operator fun invoke() {
    identityPrefs.reset()
  }
}
