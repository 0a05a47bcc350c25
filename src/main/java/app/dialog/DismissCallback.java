/*
 * Adapts an optional callback to a dialog dismiss listener: on dismiss it invokes the callback,
 * and it does nothing when the callback is null.
 */
package app.dialog;

import android.content.DialogInterface;

import N6.a_2;

public final class DismissCallback implements DialogInterface.OnDismissListener {

    public final a_2 onDismissCallback;

    public DismissCallback(a_2 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        a_2 callback = onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
