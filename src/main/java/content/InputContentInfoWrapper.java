package content;

import android.view.inputmethod.InputContentInfo;

/**
 * A committed content item (image, GIF...) of the keyboard as the app's input connection wrapper
 * hands it on: the platform InputContentInfo it was built from.
 */
public final class InputContentInfoWrapper {

    public final InputContentInfo inputContentInfo;

    public InputContentInfoWrapper(InputContentInfo inputContentInfo) {
        this.inputContentInfo = inputContentInfo;
    }
}
