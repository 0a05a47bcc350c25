/*
 * Handles a dialog button for a pending JavaScript dialog by closing the dialog and then settling
 * the page's result. Kind 0 cancels the result, and kind 1 or any other kind confirms it.
 */
package com.evberio.heycalendar.feature.web.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final JsResult result;

    public JsDialogClickListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button index, which, is ignored and only kind decides the outcome. For a
        // page confirm() call, kind 0 makes it return false and kind 1 makes it return true.
        switch (this.kind) {
            case 0: {
                // The dialog is closed before the result is settled, in every branch.
                dialogInterface.cancel();
                JsResult jsResult = this.result;
                // A null result is accepted: the dialog still closes, but nothing is reported back
                // to the page.
                if (jsResult != null) {
                    jsResult.cancel();
                    break;
                }
                break;
            }
            case 1: {
                dialogInterface.cancel();
                JsResult jsResult = this.result;
                if (jsResult != null) {
                    jsResult.confirm();
                    break;
                }
                break;
            }
            default: {
                dialogInterface.cancel();
                JsResult jsResult = this.result;
                if (jsResult != null) {
                    jsResult.confirm();
                }
                break;
            }
        }
    }
}
