/*
 * Reacts to one of three events for MainActivity, picked by the kind fixed at construction. Kind 0
 * reads an optional Boolean from an event wrapper and leaves for the start screen on false. Kind 1
 * checks an identity update and leaves for the inactive-account page when no qualifying account
 * remains. Any other kind resets the session navigation host with the switch identity from the
 * event.
 */
package com.evberio.heycalendar.feature.main

import events.ErrorEvent as Event
import auth.identity.IdentityUpdate
import auth.identity.SwitchIdentity
import app.navigation.CalendarUrlBuilder
import org.koin.android.ext.android.get
import com.evberio.heycalendar.feature.main.StartupAction as SwitchIdentityOnReset

class MainActivityCallback(
    val activity: MainActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // Null content or true does nothing; only an explicit false navigates.
                if (((event as Event<*>).getContentIfNotHandled() as Boolean?) == false) {
                    activity.navigateToStartAndFinish()
                }
            }
            1 -> {
                val identity = (event as IdentityUpdate?)?.newIdentity
                if (identity != null) {
                    // Active accounts, plus work and domain accounts whatever their status
                    val accountIds = identity.accounts
                        .filter { account ->
                            account.status == "active" || account.purpose == "work" || account.purpose == "domains"
                        }
                        .map { account -> account.id }
                    // For example, a single account with status "suspended" and purpose "personal"
                    // leaves the list empty, so the user is sent to the inactive page and this
                    // activity closes.
                    if (accountIds.isEmpty()) {
                        activity.delegate.navigate(activity.get<CalendarUrlBuilder>().resolveUrl("/activity/account/inactive"))
                        activity.finish()
                    }
                }
            }
            else -> {
                val switchIdentity = (event as Event<*>).getContentIfNotHandled() as SwitchIdentity?
                if (switchIdentity != null) {
                    activity.delegate.currentSessionNavHostFragment.reset(SwitchIdentityOnReset(switchIdentity, activity))
                }
            }
        }
    }
}
