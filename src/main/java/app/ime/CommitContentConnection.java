/*
 * Intercepts rich-content commits from an input method. commitContent wraps the incoming
 * InputContentInfo for the listener and, unless the listener consumes it, forwards the original
 * call to the wrapped connection.
 */
package app.ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.InputContentInfoWrapper;

public final class CommitContentConnection extends InputConnectionWrapper {

    public final CommitContentListener listener;

    public CommitContentConnection(InputConnection inputConnection,
            CommitContentListener listener) {
        // Passing false marks the wrapped target as one this wrapper does not let callers replace
        // later.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoWrapper info = inputContentInfo == null ? null : new
                InputContentInfoWrapper(
                inputContentInfo);
        // A null InputContentInfo reaches the listener as a null CommitContentInfo. The listener
        // itself must be non-null, or this call throws.
        CommitContentInfo wrapper = inputContentInfo == null ? null : new CommitContentInfo(info);
        // A true result means the content was handled, so the wrapped connection never receives
        // it.
        if (listener.onCommitContent(wrapper, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
