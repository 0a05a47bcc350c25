/*
 * Handles the confirm tap of a link-entry bottom sheet. It reads the URL typed into the binding,
 * checks it with AppUtils.isHttpUrl, and shows an error on the input layout when the check fails.
 * For a valid URL, kind 0 inserts the link and dismisses the sheet directly, while any other kind
 * hands off to UrlSubmitAction, which also sets the href attribute first. Both paths send
 * willShowDialog to the TrixComponent before the work and didHideDialog after it.
 */
package com.evberio.heycalendar.feature.web.bridge;

import android.content.Context;
import android.view.View;

import com.evberio.heyshared.library.resources.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils;

import databinding.TrixLinkBinding;

public final class InputDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 inserts the link directly, and any other value runs
     * UrlSubmitAction.
     */
    public final int kind;
    public final TrixLinkBinding binding;
    public final TrixComponent component;
    public final Context context;
    public final BottomSheetDialog dialog;

    public InputDialogClickListener(TrixLinkBinding loginDialogErrorBinding, TrixComponent trixComponent, Context context, BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.binding = loginDialogErrorBinding;
        this.component = trixComponent;
        this.context = context;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        TrixComponent trixComponent = this.component;
        Context context = this.context;
        TrixLinkBinding loginDialogErrorBinding = this.binding;
        switch (this.kind) {
            case 0: {
                // A null editor text becomes the string "null" here rather than throwing, and the
                // validator then checks that string.
                String url = String.valueOf(loginDialogErrorBinding.linkUrl.getText());
                boolean isHttpUrl = AppUtils.isHttpUrl(url);
                TextInputLayout textInputLayout = loginDialogErrorBinding.linkInputLayout;
                if (isHttpUrl) {
                    // Once the URL passes, a previous error message is replaced with an empty one.
                    textInputLayout.setError("");
                } else {
                    textInputLayout.setError(context.getString(R.string.invalid_url_error));
                }
                // Invalid input returns without sending any events, which leaves the sheet open
                // with the error shown.
                if (isHttpUrl) {
                    trixComponent.sendEvent("willShowDialog");
                    trixComponent.insertLink(url);
                    // The sheet is dismissed before didHideDialog is sent, so that event follows
                    // the actual hide.
                    bottomSheetDialog.dismiss();
                    trixComponent.sendEvent("didHideDialog");
                    return;
                }
                return;
            }
            // Validation here matches kind 0. Only the work differs: UrlSubmitAction sets the href
            // attribute before inserting the link and then dismisses the sheet.
            default: {
                String url = String.valueOf(loginDialogErrorBinding.linkUrl.getText());
                boolean isHttpUrl = AppUtils.isHttpUrl(url);
                TextInputLayout textInputLayout = loginDialogErrorBinding.linkInputLayout;
                if (isHttpUrl) {
                    textInputLayout.setError("");
                } else {
                    textInputLayout.setError(context.getString(R.string.invalid_url_error));
                }
                if (isHttpUrl) {
                    // The action is built before the events are sent, and invoke runs it in the
                    // same call, so didHideDialog follows the dismiss.
                    UrlSubmitAction urlSubmitAction = new UrlSubmitAction(trixComponent, url, bottomSheetDialog);
                    trixComponent.sendEvent("willShowDialog");
                    urlSubmitAction.invoke();
                    trixComponent.sendEvent("didHideDialog");
                    return;
                }
                return;
            }
        }
    }
}
