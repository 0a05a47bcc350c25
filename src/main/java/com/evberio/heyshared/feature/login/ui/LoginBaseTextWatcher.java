/*
 * One TextWatcher class serves three fragments. The action code chosen at construction decides
 * which fragment's validation runs after each edit. The stored fragment is cast to the matching
 * subclass, so the code and the fragment type must agree. The before-change and during-change
 * callbacks switch on the code but do nothing, and the private handlers are empty.
 */
package com.evberio.heyshared.feature.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment;


public final class LoginBaseTextWatcher implements TextWatcher {
    /**
     * 0 selects the password-reset email check, 1 the recovery-code check, and any other value the
     * TOTP code check.
     */
    public final int action;
    public final LoginBaseFragment fragment;

    public LoginBaseTextWatcher(LoginBaseFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    private final void handleTextEditAfter(CharSequence s, int i, int i2, int i3) {
    }

    private final void handleTextEditBefore(CharSequence s, int i, int i2, int i3) {
    }

    private final void handleTextEditCount(CharSequence s, int i, int i2, int i3) {
    }

    private final void handleTextEditExtra(CharSequence s, int i, int i2, int i3) {
    }

    private final void handleTextEditStart(CharSequence s, int i, int i2, int i3) {
    }

    private final void handleTextEditTail(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int i = this.action;
        LoginBaseFragment loginBaseFragment = this.fragment;
        // Runs after every edit, so validation reflects the field's current full text.
        switch (i) {
            case 0:
                ((LoginPasswordResetFragment) loginBaseFragment).validateEmail();
                return;
            case 1:
                ((LoginRecoveryCodeFragment) loginBaseFragment).validateCode();
                return;
            // Every code other than 0 and 1 lands here, so pairing such a code with a non-TOTP
            // fragment fails with ClassCastException.
            default:
                ((LoginTwoFactorTotpFragment) loginBaseFragment).validateCode();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.action) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.action) {
        }
    }
}
