/*
 * Keeps the active identity's Koin scope and reads and writes that identity's stored
 * authentication and identity through it. The scope comes from the persisted current scope id at
 * construction. switchIdentity persists a new id and then replaces the scope. authPrefs and
 * authResponse are getters, so every later read follows the current scope. The initial lookup and
 * stage block the calling thread on a flow's first value.
 */
package com.evberio.heycalendar.helpers

import androidx.lifecycle.O
import app.config.DevToolsStage
import app.config.StageSetting
import auth.identity.AnalyticsTracker
import auth.identity.IdentityUpdate
import auth.identity.SwitchIdentity
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import com.evberio.heyshared.library.auth.helpers.CookieHelper
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import events.ErrorEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope
import org.slf4j.helpers.c_2

class IdentitySession(
  val stageSettingRepository: StageSettingRepository,
  @JvmField val authHelper: IdentityScopes,
  val persistentPrefs: PersistentPrefs,
  val authStateHolder: CookieHelper
) : AnalyticsTracker {

  /**
   * Blocks construction until the prefs flow yields its first id. Later changes to that flow do
   * not move this scope; only switchIdentity does.
   */
  var scope: Scope = IdentityScopes.getWithScopeId(
    runBlocking { persistentPrefs.currentIdentityScopeId.first() }
  )

  /**
   * This is resolved from scope on each access, so after a switch it returns the new identity's
   * prefs.
   */
  val authPrefs get() = scope.get<IdentityPrefsImpl>()

  val authResponse get() = authPrefs.authentication

  val authEvents = O<Any>()
  val accountEvents = O<Any>()
  val notificationEvents = O<Any>()
  val identityChanges = O<Any>()
  val sessionEvents = O<Any>()

  fun updateAuthResponse(value: AuthResponse) {
    authPrefs.setAuthentication(value)
    // On failure, authResponse is read when the callback runs, not now, so it reflects whatever
    // the current scope then holds.
    val onCookiesSet = { authEvents.i(value) }
    val onCookiesFailed = { authEvents.i(authResponse) }
    // Cookies are pushed for the stage of the session the cookie helper holds
    val url = authStateHolder.session.stage.url
    authStateHolder.runOnMainThread {
      authStateHolder.setCookies(url, onCookiesSet, onCookiesFailed)
    }
  }

  fun notifyIdentityChanged(identity: Identity?) {
    // This is read before setIdentity so that IdentityUpdate pairs the previously stored value
    // with the new one.
    val prevIdentity = authPrefs.identity
    authPrefs.setIdentity(identity)
    identityChanges.i(IdentityUpdate(prevIdentity, identity))
  }

  val communicator: O<*> = O<Any>()

  val navigationEvents = O<Any>()

  override val stage: DevToolsStage
    get() = runBlocking { (stageSettingRepository.observe().first() as StageSetting).value }

  fun switchIdentity(identity: Identity, returnUrl: String?, accountId: Long?) {
    val level = ClogLevel.D
    val logHub: LogHub = Clog.hub
    if (logHub.isEnabled()) {
      logHub.log(level, c_2.I(this), "Switching to identity: $identity")
    }

    val identityScope = authHelper.findScope(identity)

    // A null scope ends the switch after the log line, leaving scope, prefs and events untouched.
    if (identityScope != null) {
      val scopeLogHub: LogHub = Clog.hub
      if (scopeLogHub.isEnabled()) {
        scopeLogHub.log(level, c_2.I(this), "Switching to identity scope: ${identityScope.id}")
      }
      // The id is persisted before scope changes, and scope must change before the next two calls
      // because both read through authPrefs.
      runBlocking { persistentPrefs.updateCurrentIdentityScopeId(identityScope.id.toInt()) }
      scope = identityScope
      updateAuthResponse(authPrefs.authentication)
      notifyIdentityChanged(authPrefs.identity)

      // Replace any existing account filter cookie
      val updatedCookies =
        authResponse.cookies.toMutableList()
          .apply {
            authResponse.cookies
              .firstOrNull { it.startsWith("filtered_account_id") }
              ?.let { remove(it) }

            accountId?.let { add("filtered_account_id=$it") }
          }

      val copy = authResponse.copy(
        cookies = updatedCookies
      )

      updateAuthResponse(copy)

      val sessionEvent = SwitchIdentity(identityScope.id.toInt(), returnUrl)
      sessionEvents.i(ErrorEvent(sessionEvent))
    }
  }
}
