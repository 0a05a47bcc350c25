/*
 * Reacts to events observed by the password login screen, each wrapped in ErrorEvent and cast by
 * kind. Kinds 0 and 1 report a Throwable or an IOException with different messages, then restore
 * the login button and progress indicator that LoginPasswordClickListener changed on submit. Kind
 * 2 shows a system requirements toast. Kind 3 stores a two-factor response and picks the TOTP
 * screen or a browser authorization flow. Any other kind clears the form and shows a password
 * reset confirmation.
 */
package com.evberio.heyshared.feature.login.ui

import android.view.View
import android.widget.Toast
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.library.models.auth.AuthTwoFactorResponse
import events.ErrorEvent
import java.io.IOException
import app.navigation.LocationRouter
import app.ui.util.AppHelpers

/** Observer callbacks of [LoginPasswordFragment]; [kind] selects the event handled. */
class LoginPasswordResultHandler(fragment: LoginPasswordFragment, val kind: Int) : Function1<Any?, Unit> {
    val owner: LoginPasswordFragment = fragment

    override fun invoke(obj: Any?) {
        val event = obj as ErrorEvent<*>
        when (kind) {
            0 -> {
                val e2 = event.value as Throwable?
                if (e2 != null) {
                    // A general failure uses the login-specific message, while kind 1 uses the
                    // shared network error string.
                    owner.errorReporter.value.report(owner.context, e2, R.string.login_password_error)
                    owner.binding.loginButton.isEnabled = true
                    owner.binding.loginProgress.visibility = View.GONE
                }
            }

            1 -> {
                val e3 = event.value as IOException?
                if (e3 != null) {
                    owner.errorReporter.value.report(owner.context, e3, com.evberio.hey.library.resources.R.string.network_error)
                    owner.binding.loginButton.isEnabled = true
                    owner.binding.loginProgress.visibility = View.GONE
                }
            }

            2 -> {
                val z = event.value as Boolean?
                if (z != null) {
                    // The toast appears for any non-null Boolean, whether true or false.
                    owner.requirementsHelper.value
                    val context = owner.context
                    if (context != null) {
                        Toast.makeText(context, "Failed system requirements!", Toast.LENGTH_LONG).show()
                    }
                }
            }

            3 -> {
                val authTwoFactorResponse = event.value as AuthTwoFactorResponse?
                if (authTwoFactorResponse != null) {
                    val fragment: LoginPasswordFragment = owner
                    // The response is stored before either branch, so later steps of the
                    // two-factor flow can read it from oAuthHandler.
                    fragment.oAuthHandler.value.twoFactorResponse = authTwoFactorResponse
                    // For example, schemes holding totp and another scheme go to the TOTP screen,
                    // while schemes without totp open the authorization URL in a custom tab.
                    if (authTwoFactorResponse.schemes.contains("totp")) {
                        fragment.navigate(fragment.helper.resolveUrl("/native/login/two-factor/totp"))
                    } else {
                        LocationRouter.openCustomTab(fragment, fragment.oAuthHandler.value.buildAuthorizationUrl())
                    }
                }

            }

            else -> {
                val z2 = event.value as Boolean?
                if (z2 != null) {
                    // The fields and their error texts are reset together, so the form shows no
                    // stale input or messages under the confirmation.
                    owner.binding.emailAddress.setText("")
                    owner.binding.password.setText("")
                    owner.binding.inputLayoutEmail.error = ""
                    owner.binding.inputLayoutPassword.error = ""
                    // With no view, as when the fragment has none, the snackbar is skipped and
                    // only the form reset remains.
                    owner.view?.let { view ->
                        AppHelpers.showSnackbar(view, owner.getString(R.string.password_reset_confirmation))
                    }
                }
            }
        }
    }
}
