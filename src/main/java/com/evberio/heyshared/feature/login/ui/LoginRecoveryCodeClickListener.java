/*
 * Click handler for the recovery-code screen, where action 0 submits the code and any other value
 * triggers the support view model's action. Submitting needs a non-empty code and a two-factor
 * response held by the lazily resolved OAuthHandler. An empty field reruns validation instead, and
 * a missing response shows the login error on the input layout. On success it calls
 * submitTwoFactor, then disables the button and shows progress.
 */
package com.evberio.heyshared.feature.login.ui;

import android.view.View;

import com.evberio.heyshared.feature.login.R;
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel;
import com.evberio.heyshared.feature.login.presentation.OAuthHandler;
import com.evberio.heyshared.library.models.auth.AuthTwoFactorResponse;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;

import support.SupportBeaconViewModel;

public final class LoginRecoveryCodeClickListener implements View.OnClickListener {
    public final int action;
    public final LoginRecoveryCodeFragment fragment;

    public LoginRecoveryCodeClickListener(LoginRecoveryCodeFragment loginRecoveryCodeFragment, int i) {
        this.action = i;
        this.fragment = loginRecoveryCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        LoginRecoveryCodeFragment loginRecoveryCodeFragment = this.fragment;
        switch (i) {
            case 0:
                LoginTwoFactorViewModel loginTwoFactorViewModel = (LoginTwoFactorViewModel) ((Lazy) loginRecoveryCodeFragment.viewModel).getValue();
                CharSequence text = loginRecoveryCodeFragment.getBinding().recoveryCode.getText();
                // True only when the field has at least one character. Null or empty text skips to
                // validateCode below.
                if (text == null || text.length() == 0 ? false : true) {
                    Object sessionStore = loginRecoveryCodeFragment.sessionStore;
                    boolean hasTwoFactorResponse = ((OAuthHandler) ((Lazy) sessionStore).getValue()).getTwoFactorResponse() != null;
                    TextInputLayout textInputLayout = loginRecoveryCodeFragment.getBinding().inputLayoutRecoveryCode;
                    if (hasTwoFactorResponse) {
                        textInputLayout.setError("");
                    } else {
                        textInputLayout.setError(loginRecoveryCodeFragment.getString(R.string.login_error));
                    }
                    if (hasTwoFactorResponse) {
                        LoginTwoFactorViewModel loginTwoFactorViewModel2 = (LoginTwoFactorViewModel) ((Lazy) loginRecoveryCodeFragment.viewModel).getValue();
                        AuthTwoFactorResponse authTwoFactorResponse = ((OAuthHandler) ((Lazy) sessionStore).getValue()).getTwoFactorResponse();
                        // The response is read again here, and if it is now null,
                        // IllegalStateException is thrown instead of submitting.
                        if (authTwoFactorResponse == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // The code is re-read from the field, and the earlier length check keeps
                        // String.valueOf from turning a null into the text "null".
                        loginTwoFactorViewModel2.submitTwoFactor(authTwoFactorResponse, String.valueOf(loginRecoveryCodeFragment.getBinding().recoveryCode.getText()), true);
                        // Disabling the button blocks a second submit from this screen. Visibility
                        // 0 is View.VISIBLE.
                        loginRecoveryCodeFragment.getBinding().recoveryCodeButton.setEnabled(false);
                        loginRecoveryCodeFragment.getBinding().recoveryCodeProgress.setVisibility(0);
                        return;
                    }
                    return;
                }
                loginRecoveryCodeFragment.validateCode();
                return;
            default:
                ((SupportBeaconViewModel) ((Lazy) loginRecoveryCodeFragment.secondaryViewModel).getValue()).triggerAction();
                return;
        }
    }
}
