/*
 * Dispatches clicks on the TOTP two-factor screen by kind. Kind 0 submits a non-empty code with
 * the stored two-factor response and shows progress; with no response it shows a login error, and
 * with no code it runs validateCode. Kind 1 falls back to the browser authorization flow. Any
 * other kind moves to the recovery code route.
 */
package com.evberio.heyshared.feature.login.ui

import android.view.View
import com.evberio.heyshared.feature.login.R
import app.navigation.LocationRouter

/** Click handling of [LoginTwoFactorTotpFragment]; [kind] selects the clicked control. */
class LoginTwoFactorTotpClickListener(fragment: LoginTwoFactorTotpFragment, val kind: Int) : View.OnClickListener {
    val owner: LoginTwoFactorTotpFragment = fragment

    override fun onClick(v: View) {
        val fragment: LoginTwoFactorTotpFragment = owner
        when (kind) {
            0 -> {
                fragment.getPresenter()
                // isNullOrEmpty also covers a null Editable, so a missing or empty code goes to
                // validateCode.
                if (!fragment.binding.twoFactorCode.text.isNullOrEmpty()) {
                    // z drives both the error text and the submit, so a missing response shows
                    // login_error and sends nothing.
                    val z = fragment.viewModel.value.twoFactorResponse != null
                    if (z) {
                        fragment.binding.inputLayoutTwoFactorCode.setError("")
                    } else {
                        fragment.binding.inputLayoutTwoFactorCode.error = fragment.getString(R.string.login_error)
                    }

                    if (z) {
                        // z was just checked, so the null branch only throws IllegalStateException
                        // if the response is cleared between the two reads.
                        fragment.getPresenter().submitTwoFactor(fragment.viewModel.value.twoFactorResponse ?: error("Required value was null."), fragment.binding.twoFactorCode.text.toString(), false)
                        fragment.binding.twoFactorSubmitButton.setEnabled(false)
                        fragment.binding.twoFactorProgress.setVisibility(View.VISIBLE)
                    }

                } else {
                    fragment.validateCode()
                }
            }

            1 -> {
                // Opens the view model's authorization URL in a custom tab, the same route the
                // password screen takes when the schemes lack totp.
                LocationRouter.openCustomTab(fragment, fragment.viewModel.value.buildAuthorizationUrl())
            }

            else -> {
                // Every kind other than 0 and 1 lands here.
                fragment.navigate(fragment.helper.resolveUrl("/native/login/recovery-code"))
            }
        }
    }
}
