package com.evberio.heycalendar.feature.web.bridge;

import android.view.View;

import actions.DialogActionLambda;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

/**
 * One listener class serves three unrelated targets. The kind value decides how first and second
 * are cast, so they must be passed in the matching types.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public GenericClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 expects a TrixComponent and a BottomSheetDialog. The action runs between the
            // willShowDialog and didHideDialog events.
            case 0: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                TrixComponent trixComponent = (TrixComponent) this.first;
                DialogActionLambda dialogAction = new DialogActionLambda(13, trixComponent, bottomSheetDialog);
                trixComponent.sendEvent("willShowDialog");
                dialogAction.invoke();
                trixComponent.sendEvent("didHideDialog");
                return;
            }
            // Kind 1 is the action click of a Snackbar (the body of Snackbar.setAction's listener;
            // the real one dismisses with DISMISS_EVENT_ACTION, which only Snackbar itself can send).
            case 1:
                ((View.OnClickListener) this.second).onClick(view);
                ((Snackbar) this.first).dismiss();
                return;
            // Every kind other than 0 or 1 takes this branch.
            default:
                // A click on the help chat's bottom bar (first) runs its action.
                ((Function0) this.second).invoke();
                return;
        }
    }
}
