/*
 * Dialog click listener whose behavior is set by an action code. With code 1 a click dismisses the
 * dialog, while 0 and any other value leave it open.
 */
package com.evberio.heyshared.feature.login.ui;

import android.content.DialogInterface;


public final class LoginPasswordResetDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and read on every click, so one instance always behaves the same way.
     */
    public final int action;

    public LoginPasswordResetDialogListener(int i) {
        this.action = i;
    }

    private final void handleDialogAction(DialogInterface dialog, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
