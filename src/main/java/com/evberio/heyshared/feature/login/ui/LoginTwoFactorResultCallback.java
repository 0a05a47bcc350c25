/*
 * Observer callback for the TOTP fragment that unpacks an ErrorEvent and reacts according to the
 * action code. Codes 0 and 1 report a general two-factor error or a network IOException through
 * the lazily resolved ErrorReporter. They then re-enable the submit button and hide progress so
 * the user can retry. Any other code reads the value as a Boolean and shows a long toast when it
 * is non-null. Each branch returns Unit.
 */
package com.evberio.heyshared.feature.login.ui;

import android.content.Context;
import android.widget.Toast;

import com.evberio.heycalendar.helpers.Helpers;
import com.evberio.heyshared.feature.login.R;

import reporting.ErrorReporter;

import events.ErrorEvent;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginTwoFactorResultCallback implements Function1 {
    public final int action;
    public final LoginTwoFactorTotpFragment fragment;

    public LoginTwoFactorResultCallback(LoginTwoFactorTotpFragment loginTwoFactorTotpFragment, int i) {
        this.action = i;
        this.fragment = loginTwoFactorTotpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginTwoFactorTotpFragment loginTwoFactorTotpFragment = this.fragment;
        int i = this.action;
        // The event's value may be null, and each branch then does nothing beyond returning Unit.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        switch (i) {
            case 0:
                Throwable throwable = (Throwable) errorEvent.getValue();
                if (throwable != null) {
                    ((ErrorReporter) ((Lazy) loginTwoFactorTotpFragment.authService).getValue()).report(loginTwoFactorTotpFragment.getContext(), throwable, R.string.login_two_factor_error);
                    loginTwoFactorTotpFragment.getBinding().twoFactorSubmitButton.setEnabled(true);
                    // 8 is View.GONE, which removes the progress indicator from the layout.
                    loginTwoFactorTotpFragment.getBinding().twoFactorProgress.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 1:
                // The cast means events observed with code 1 must carry an IOException, otherwise
                // ClassCastException is thrown.
                IOException iOException = (IOException) errorEvent.getValue();
                if (iOException != null) {
                    ((ErrorReporter) ((Lazy) loginTwoFactorTotpFragment.authService).getValue()).report(loginTwoFactorTotpFragment.getContext(), iOException, com.evberio.hey.library.resources.R.string.network_error);
                    loginTwoFactorTotpFragment.getBinding().twoFactorSubmitButton.setEnabled(true);
                    loginTwoFactorTotpFragment.getBinding().twoFactorProgress.setVisibility(8);
                }
                return Unit.INSTANCE;
            default:
                // Only null is checked, so the toast appears for both true and false.
                if (((Boolean) errorEvent.getValue()) != null) {
                    Helpers helpers = (Helpers) ((Lazy) loginTwoFactorTotpFragment.calendarHelper).getValue();
                    Context context = loginTwoFactorTotpFragment.getContext();
                    if (context != null) {
                        // Duration 1 is Toast.LENGTH_LONG. When the fragment has no context,
                        // nothing is shown.
                        Toast.makeText(context, "Failed system requirements!", 1).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
