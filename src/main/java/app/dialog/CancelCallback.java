/*
 * Adapts an optional callback to a dialog cancel listener: on cancel it invokes the callback, and
 * it does nothing when the callback is null.
 */
package app.dialog;

import android.content.DialogInterface;

import N6.a_2;

public final class CancelCallback implements DialogInterface.OnCancelListener {

    public final a_2 onCancelCallback;

    public CancelCallback(a_2 onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        a_2 callback = onCancelCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
