/*
 * Watches the password fragment's email and password fields and revalidates the edited field after
 * each change. Code 0 runs email validation, and any other value runs password validation. The
 * before-change and during-change callbacks do nothing, as do the private helpers.
 */
package com.evberio.heyshared.feature.login.ui;

import android.text.Editable;
import android.text.TextWatcher;


public final class LoginPasswordTextWatcher implements TextWatcher {
    public final int action;
    public final LoginPasswordFragment fragment;

    public LoginPasswordTextWatcher(LoginPasswordFragment loginPasswordFragment, int i) {
        this.action = i;
        this.fragment = loginPasswordFragment;
    }

    private final void beforeEmailChanged(CharSequence s, int i, int i2, int i3) {
    }

    private final void onEmailChanged(CharSequence s, int i, int i2, int i3) {
    }

    private final void beforePasswordChanged(CharSequence s, int i, int i2, int i3) {
    }

    private final void onPasswordChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int i = this.action;
        LoginPasswordFragment loginPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                loginPasswordFragment.validateEmail();
                return;
            // This is not limited to 1: any nonzero code, including unexpected ones, validates the
            // password.
            default:
                loginPasswordFragment.validatePassword();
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
