/*
 * Dispatches clicks on the password login screen by the kind fixed at construction. Kind 0 submits
 * the email and password to the presenter only when the email check passes and both fields hold
 * text; otherwise it runs the fragment's validators. Kind 1 opens the password reset route
 * resolved by the fragment's helper. Any other kind forwards a back press.
 */
package com.evberio.heyshared.feature.login.ui

import android.text.Editable
import android.view.View

/** Click handling of [LoginPasswordFragment]; [kind] selects the clicked control. */
class LoginPasswordClickListener(fragment: LoginPasswordFragment, val kind: Int) : View.OnClickListener {
    val owner: LoginPasswordFragment = fragment

    override fun onClick(v: View) {
        val fragment: LoginPasswordFragment = owner
        when (kind) {
            0 -> {
                // Any failed check falls through to validateEmail and validatePassword below, so
                // the user sees field errors and no request goes out; for example, a registered
                // email with an empty password still reaches both validators.
                if (fragment.getPresenter().isEmailRegistered(fragment.binding.emailAddress.text)) {
                    fragment.getPresenter()
                    val text: Editable? = fragment.binding.emailAddress.text
                    if (text != null) {
                        if (text.isNotEmpty()) {
                            fragment.getPresenter()
                            val text2: Editable? = fragment.binding.password.text
                            if (text2 != null) {
                                if (text2.isNotEmpty()) {
                                    fragment.getPresenter().postCredentials(fragment.binding.emailAddress.text.toString(), fragment.binding.password.text.toString())
                                    // Disabling the button blocks a second submit while the
                                    // request is pending; kinds 0 and 1 of
                                    // LoginPasswordResultHandler re-enable it and hide the
                                    // progress indicator on failure.
                                    fragment.binding.loginButton.setEnabled(false)
                                    fragment.binding.loginProgress.setVisibility(View.VISIBLE)
                                    // Returning here skips the validators, which are only needed
                                    // when a check failed.
                                    return
                                }
                            }
                        }
                    }
                }
                fragment.validateEmail()
                fragment.validatePassword()
            }

            1 -> fragment.navigate(fragment.helper.resolveUrl("/native/login/password/reset"))
            else -> if (fragment.requireActivity().onBackPressedDispatcher.hasEnabledCallbacks()) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
