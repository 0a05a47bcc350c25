/*
 * Handles callbacks of the start activity by kind. Kind 0 scopes the session to the stored
 * identity, opens the main activity and finishes. Any other kind reads a login completion Boolean
 * from an ErrorEvent. True may register a new identity when the launch intent asks for one, then
 * stops observing loginCompleted, opens the main activity and finishes; false clears the back
 * stack. Both outcomes then reset the login view model's two-factor response, state and code
 * verifier so the next attempt starts empty.
 */
package com.evberio.heyshared.feature.login.ui

import android.content.Intent
import androidx.transition.r_2
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import events.ErrorEvent

/** Back press and login result callbacks of [StartActivity]; [kind] selects which. */
class StartActivityResultHandler(activity: StartActivity, val kind: Int) : Function1<Any?, Unit> {
    val owner: StartActivity = activity

    override fun invoke(obj: Any?) {
        val startActivity: StartActivity = owner
        when (kind) {
            0 -> {
                // Scopes the session to the selected identity before leaving for the main screen
                val viewModel = startActivity.viewModel
                // For example, a stored id of 2 selects the scope that IdentityScopes returns for
                // id 2.
                val identityId = viewModel.preferences.currentIdentityScopeId()
                val scope = IdentityScopes.getWithScopeId(identityId)
                (viewModel.session as IdentitySession).scope = scope
                startActivity.delegate.navigate(startActivity.urlBuilder.value.resolveUrl("/activity/main"))
                // Finishing removes this activity, so backing out of the main screen does not
                // return to it.
                startActivity.finish()
            }

            else -> {
                // A null value is ignored and leaves the login view model's fields as they are.
                val z = (obj as ErrorEvent<*>).value as Boolean?
                if (z != null) {
                    if (z) {
                        startActivity.loginViewModel.value
                        val intent: Intent? = startActivity.intent
                        // A missing intent or extra counts as false through the default and the
                        // elvis operator.
                        if (intent?.getBooleanExtra("add_identity", false) ?: false) {
                            // Registers the signed-in identity and makes it the selected one
                            val viewModel = startActivity.viewModel
                            val session = viewModel.session as IdentitySession
                            val scope = session.scope
                            val identityScopes = viewModel.identityScopes
                            val identityId = scope.id.toInt()
                            // The check runs before the append, so a duplicate throws
                            // IllegalArgumentException and leaves both the ids and the current
                            // scope preference unchanged; for example, ids [1, 2] with id 3 become
                            // [1, 2, 3].
                            if (identityScopes.ids.contains(identityId)) {
                                throw IllegalArgumentException("Identity Account ID already exists")
                            }
                            // A new list is assigned rather than mutated, so the change goes
                            // through the ids property.
                            val identityIds = identityScopes.ids + listOf(identityId)
                            identityScopes.ids = identityIds
                            viewModel.preferences.updateCurrentIdentityScopeId(session.scope.id.toInt())
                        }
                        // Removing the observers stops later loginCompleted events from reaching
                        // this handler while the activity finishes.
                        startActivity.viewModel.loginCompleted.removeObservers(startActivity)
                        val delegate = startActivity.delegate
                        val location = startActivity.urlBuilder.value.resolveUrl("/activity/main")
                        startActivity.loginViewModel.value
                        delegate.navigate(location, bundle = r_2.k(Pair("url", null)))
                        startActivity.finish()
                    } else {
                        // On false the activity stays open and only its back stack is cleared.
                        startActivity.delegate.clearBackStack()
                    }
                    val loginViewModel = startActivity.loginViewModel.value
                    // These resets run after both the true and false branches.
                    loginViewModel.twoFactorResponse = null
                    loginViewModel.state = null
                    loginViewModel.codeVerifier = null
                }
            }
        }
    }
}
