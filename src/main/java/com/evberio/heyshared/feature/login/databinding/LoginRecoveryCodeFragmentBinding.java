/*
 * Binds the recovery code screen's views: inflate builds the layout and hands its root to bind,
 * which finds the code field and its input layout, the submit button, the help title, message and
 * link, and the progress bar by id. bind checks them in a fixed order and returns a binding only
 * when all seven exist; otherwise it throws with the first missing id.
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
 * The view binding of login_recovery_code_fragment.xml, as Android's view binding generates it: the root and each view with an id.
 */
public final class LoginRecoveryCodeFragmentBinding {
    /**
     * The layout root, cast to LinearLayout in bind and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final TextInputLayout inputLayoutRecoveryCode;
    public final TextInputEditText recoveryCode;
    public final MaterialButton recoveryCodeButton;
    public final TextView recoveryCodeHelpLink;
    public final TextView recoveryCodeHelpMessage;
    public final TextView recoveryCodeHelpTitle;
    public final ProgressBar recoveryCodeProgress;

    private LoginRecoveryCodeFragmentBinding(LinearLayout rootView, TextInputLayout inputLayoutRecoveryCode, TextInputEditText recoveryCode, MaterialButton recoveryCodeButton, TextView recoveryCodeHelpLink, TextView recoveryCodeHelpMessage, TextView recoveryCodeHelpTitle, ProgressBar recoveryCodeProgress) {
        this.rootView = rootView;
        this.inputLayoutRecoveryCode = inputLayoutRecoveryCode;
        this.recoveryCode = recoveryCode;
        this.recoveryCodeButton = recoveryCodeButton;
        this.recoveryCodeHelpLink = recoveryCodeHelpLink;
        this.recoveryCodeHelpMessage = recoveryCodeHelpMessage;
        this.recoveryCodeHelpTitle = recoveryCodeHelpTitle;
        this.recoveryCodeProgress = recoveryCodeProgress;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the root to a hierarchy
     * itself.
     */
    public static LoginRecoveryCodeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginRecoveryCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build the root's layout
        // params from it without adding the view; the add happens only when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.login_recovery_code_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginRecoveryCodeFragmentBinding bind(View rootView) {
        // A view the layout lacks names its id in the exception.
        int id;
        // The labelled block turns every failed lookup into a jump to the shared throw, with id
        // set to the lookup that failed; findViewById searches the root and all its descendants.
        // Example: if recovery_code_button is absent, the input layout and field are found, the
        // search stops there, and the later views are never looked up.
        missingId:
        {
            id = R.id.input_layout_recovery_code;
            TextInputLayout inputLayoutRecoveryCode = rootView.findViewById(id);
            if (inputLayoutRecoveryCode == null) {
                break missingId;
            }
            id = R.id.recovery_code;
            TextInputEditText recoveryCode = rootView.findViewById(id);
            if (recoveryCode == null) {
                break missingId;
            }
            id = R.id.recovery_code_button;
            MaterialButton recoveryCodeButton = rootView.findViewById(id);
            if (recoveryCodeButton == null) {
                break missingId;
            }
            id = R.id.recovery_code_help_link;
            TextView recoveryCodeHelpLink = rootView.findViewById(id);
            if (recoveryCodeHelpLink == null) {
                break missingId;
            }
            id = R.id.recovery_code_help_message;
            TextView recoveryCodeHelpMessage = rootView.findViewById(id);
            if (recoveryCodeHelpMessage == null) {
                break missingId;
            }
            id = R.id.recovery_code_help_title;
            TextView recoveryCodeHelpTitle = rootView.findViewById(id);
            if (recoveryCodeHelpTitle == null) {
                break missingId;
            }
            id = R.id.recovery_code_progress;
            ProgressBar recoveryCodeProgress = rootView.findViewById(id);
            if (recoveryCodeProgress == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order, since three of them are
            // TextViews and a swap among those would still compile.
            return new LoginRecoveryCodeFragmentBinding((LinearLayout) rootView, inputLayoutRecoveryCode, recoveryCode, recoveryCodeButton, recoveryCodeHelpLink, recoveryCodeHelpMessage, recoveryCodeHelpTitle, recoveryCodeProgress);
        }
        // The resource name has the package:type/entry form, so the message shows the id's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
