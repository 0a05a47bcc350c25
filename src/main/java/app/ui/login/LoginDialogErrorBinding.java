/*
 * Wraps a view tree and two of its children, with an int id that getRoot uses to choose the cast
 * for the root. The three constructors set id to 3, to the caller's value, or to 1. inflate builds
 * one from the dialog_login_error layout, looks up two TextViews, and throws if either is missing.
 */
package app.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evberio.hey.library.resources.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvinia.common.view.AvatarView;

import binding.RootProvider;

import chat.ChatNotification;

public final class LoginDialogErrorBinding implements RootProvider {

    /**
     * Sets id to 3, so getRoot takes the default branch and casts to LinearLayout; the Button is
     * stored as the label.
     */
    public LoginDialogErrorBinding(LinearLayout rootView, Button bodyTextView,
            TextView middleTextView) {
        this.id = 3;
        this.rootView = rootView;
        this.dialogLoginLabel = bodyTextView;
        this.dialogLoginError = middleTextView;
    }

    /* Selects which layout's root type this binding wraps */
    public final int id;
    public final ViewGroup rootView;
    public final View dialogLoginError;
    public final TextView dialogLoginLabel;

    public LoginDialogErrorBinding(ViewGroup constraintLayout,
            View loginDialogError,
            TextView messageTextView, int id) {
        this.id = id;
        this.rootView = constraintLayout;
        this.dialogLoginError = loginDialogError;
        this.dialogLoginLabel = messageTextView;
    }

    /**
     * Sets id to 1; of its six views, only the scroll view, the address layout and the edit text
     * are kept, and the edit text becomes the label.
     */
    public LoginDialogErrorBinding(ScrollView scrollView, MaterialButton button,
            TextInputLayout dialogLoginAddress, TextView labelView,
            TextInputEditText editText,
            MaterialButton signInAnotherEmailButton) {
        this.id = 1;
        this.rootView = scrollView;
        this.dialogLoginError = dialogLoginAddress;
        this.dialogLoginLabel = editText;
    }

    @Override
    public View getRoot() {
        // The cast must match the view that was stored, or ClassCastException follows; for
        // example, id 0 requires a ConstraintLayout.
        switch (id) {
            case 0: return (ConstraintLayout) rootView;
            case 1: return (ScrollView) rootView;
            case 2: return (AvatarView) rootView;
            default: return (LinearLayout) rootView;
        }
    }

    public static LoginDialogErrorBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(
                com.evberio.hey.library.resources.R.layout.dialog_login_error, null, false);
        // id is reused so that, on failure, the exception names whichever lookup returned null:
        // login_dialog_error first, then login_dialog_message.
        int id = R.id.login_dialog_error;
        TextView loginDialogError = (TextView) ChatNotification.findChild(id, view);
        if (loginDialogError != null) {
            id = R.id.login_dialog_message;
            TextView messageTextView = (TextView) ChatNotification.findChild(id, view);
            if (messageTextView != null) {
                // Passes id 0, which getRoot casts back to ConstraintLayout, so the layout's root
                // must be one.
                return new LoginDialogErrorBinding((ConstraintLayout) view, loginDialogError, messageTextView,
                        0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
