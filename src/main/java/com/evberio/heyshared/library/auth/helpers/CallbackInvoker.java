package com.evberio.heyshared.library.auth.helpers;

import android.webkit.ValueCallback;

import callbacks.NullaryCallback;

/**
 * ValueCallback that invokes a no-argument callback, ignoring the received value.
 */
public final class CallbackInvoker implements ValueCallback<Boolean> {
    public final NullaryCallback callback;

    /**
     * The callback is not checked here, so a null one fails only when a value arrives.
     */
    public CallbackInvoker(NullaryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Boolean value) {
        // The received Boolean, including null, is ignored; every delivery runs the callback once.
        callback.invoke();
    }
}
