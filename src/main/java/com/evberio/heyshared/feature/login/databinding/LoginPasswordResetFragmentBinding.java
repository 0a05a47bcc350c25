/*
 * Binds the password reset screen's views: inflate builds the layout and passes its root to bind,
 * which finds the email field and its input layout, the info message, the progress bar and the
 * submit button by id, then wraps them with the root. The lookups run in a fixed order and stop at
 * the first id with no view, so a binding exists only when all five are found.
 */
package com.evberio.heyshared.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.evberio.heyshared.feature.login.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view binding of login_password_reset_fragment.xml, as Android's view binding generates it: the root and each view with an id.
 */
public final class LoginPasswordResetFragmentBinding {
    /**
     * Private and reached through getRoot; typed LinearLayout because bind casts the root to that
     * type.
     */
    private final LinearLayout rootView;

    public final TextInputLayout inputLayoutPasswordResetEmailAddress;
    public final TextInputEditText passwordResetEmailAddress;
    public final TextView passwordResetInfoMessage;
    public final ProgressBar passwordResetProgress;
    public final MaterialButton passwordResetSubmitButton;

    private LoginPasswordResetFragmentBinding(LinearLayout rootView, TextInputLayout inputLayoutPasswordResetEmailAddress, TextInputEditText passwordResetEmailAddress, TextView passwordResetInfoMessage, ProgressBar passwordResetProgress, MaterialButton passwordResetSubmitButton) {
        this.rootView = rootView;
        this.inputLayoutPasswordResetEmailAddress = inputLayoutPasswordResetEmailAddress;
        this.passwordResetEmailAddress = passwordResetEmailAddress;
        this.passwordResetInfoMessage = passwordResetInfoMessage;
        this.passwordResetProgress = passwordResetProgress;
        this.passwordResetSubmitButton = passwordResetSubmitButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with no attach leaves the root detached, and the inflater then has no parent
     * to build the root's layout params from.
     */
    public static LoginPasswordResetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginPasswordResetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, which still supplies layout params; addView attaches it afterwards, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.login_password_reset_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginPasswordResetFragmentBinding bind(View rootView) {
        // A view the layout lacks names its id in the exception.
        int id;
        // Each id is stored before its search, so a break out of this block leaves id naming the
        // view that was not found, and only a break reaches the throw below. Example: with the
        // email field and its layout found but password_reset_info_message absent, the lookups
        // stop there and the message ends with that id's resource name.
        missingId:
        {
            id = R.id.input_layout_password_reset_email_address;
            TextInputLayout inputLayoutPasswordResetEmailAddress = rootView.findViewById(id);
            if (inputLayoutPasswordResetEmailAddress == null) {
                break missingId;
            }
            id = R.id.password_reset_email_address;
            TextInputEditText passwordResetEmailAddress = rootView.findViewById(id);
            if (passwordResetEmailAddress == null) {
                break missingId;
            }
            id = R.id.password_reset_info_message;
            TextView passwordResetInfoMessage = rootView.findViewById(id);
            if (passwordResetInfoMessage == null) {
                break missingId;
            }
            id = R.id.password_reset_progress;
            ProgressBar passwordResetProgress = rootView.findViewById(id);
            if (passwordResetProgress == null) {
                break missingId;
            }
            id = R.id.password_reset_submit_button;
            MaterialButton passwordResetSubmitButton = rootView.findViewById(id);
            if (passwordResetSubmitButton == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new LoginPasswordResetFragmentBinding((LinearLayout) rootView, inputLayoutPasswordResetEmailAddress, passwordResetEmailAddress, passwordResetInfoMessage, passwordResetProgress, passwordResetSubmitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
