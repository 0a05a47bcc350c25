/*
 * Binds the TOTP two-factor screen's views: inflate builds the layout and gives its root to bind,
 * which finds the code field and its input layout, the help message, the recovery code and
 * alternative links with their titles, the progress bar and the submit button. bind looks up all
 * nine in a fixed order and builds the binding only when each is present; otherwise it throws with
 * the id of the first missing one. Callers use getRoot for the root and the public final fields
 * for the views.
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
 * The view binding of login_two_factor_totp_fragment.xml, as Android's view binding generates it: the root and each view with an id.
 */
public final class LoginTwoFactorTotpFragmentBinding {
    /**
     * Private; the same view bind receives, cast to LinearLayout, and handed out by getRoot.
     */
    private final LinearLayout rootView;

    public final TextInputLayout inputLayoutTwoFactorCode;
    /**
     * Five of the nine views are TextViews, so the constructor tells them apart only by argument
     * position.
     */
    public final TextView recoveryCodeLink;
    public final TextView recoveryCodeLinkTitle;
    public final TextView twoFactorAlternativeLink;
    public final TextView twoFactorAlternativeLinkTitle;
    public final TextInputEditText twoFactorCode;
    public final TextView twoFactorHelpMessage;
    public final ProgressBar twoFactorProgress;
    public final MaterialButton twoFactorSubmitButton;

    private LoginTwoFactorTotpFragmentBinding(LinearLayout rootView, TextInputLayout inputLayoutTwoFactorCode, TextView recoveryCodeLink, TextView recoveryCodeLinkTitle, TextView twoFactorAlternativeLink, TextView twoFactorAlternativeLinkTitle, TextInputEditText twoFactorCode, TextView twoFactorHelpMessage, ProgressBar twoFactorProgress, MaterialButton twoFactorSubmitButton) {
        this.rootView = rootView;
        this.inputLayoutTwoFactorCode = inputLayoutTwoFactorCode;
        this.recoveryCodeLink = recoveryCodeLink;
        this.recoveryCodeLinkTitle = recoveryCodeLinkTitle;
        this.twoFactorAlternativeLink = twoFactorAlternativeLink;
        this.twoFactorAlternativeLinkTitle = twoFactorAlternativeLinkTitle;
        this.twoFactorCode = twoFactorCode;
        this.twoFactorHelpMessage = twoFactorHelpMessage;
        this.twoFactorProgress = twoFactorProgress;
        this.twoFactorSubmitButton = twoFactorSubmitButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the root comes back detached for the caller to place.
     */
    public static LoginTwoFactorTotpFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginTwoFactorTotpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false here keeps the returned view the layout root; the parent only lends layout
        // params, and the view joins it through addView when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.login_two_factor_totp_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginTwoFactorTotpFragmentBinding bind(View rootView) {
        // A view the layout lacks names its id in the exception.
        int id;
        // id always holds the id being looked up, so a break leaves it on the failed one and jumps
        // past the return to the throw. Example: with the input layout, recovery_code_link and
        // recovery_code_link_title found but two_factor_alternative_link missing, id is that
        // link's id and the remaining five views are not searched.
        missingId:
        {
            id = R.id.input_layout_two_factor_code;
            TextInputLayout inputLayoutTwoFactorCode = rootView.findViewById(id);
            if (inputLayoutTwoFactorCode == null) {
                break missingId;
            }
            id = R.id.recovery_code_link;
            TextView recoveryCodeLink = rootView.findViewById(id);
            if (recoveryCodeLink == null) {
                break missingId;
            }
            id = R.id.recovery_code_link_title;
            TextView recoveryCodeLinkTitle = rootView.findViewById(id);
            if (recoveryCodeLinkTitle == null) {
                break missingId;
            }
            id = R.id.two_factor_alternative_link;
            TextView twoFactorAlternativeLink = rootView.findViewById(id);
            if (twoFactorAlternativeLink == null) {
                break missingId;
            }
            id = R.id.two_factor_alternative_link_title;
            TextView twoFactorAlternativeLinkTitle = rootView.findViewById(id);
            if (twoFactorAlternativeLinkTitle == null) {
                break missingId;
            }
            id = R.id.two_factor_code;
            TextInputEditText twoFactorCode = rootView.findViewById(id);
            if (twoFactorCode == null) {
                break missingId;
            }
            id = R.id.two_factor_help_message;
            TextView twoFactorHelpMessage = rootView.findViewById(id);
            if (twoFactorHelpMessage == null) {
                break missingId;
            }
            id = R.id.two_factor_progress;
            ProgressBar twoFactorProgress = rootView.findViewById(id);
            if (twoFactorProgress == null) {
                break missingId;
            }
            id = R.id.two_factor_submit_button;
            MaterialButton twoFactorSubmitButton = rootView.findViewById(id);
            if (twoFactorSubmitButton == null) {
                break missingId;
            }
            // Runs only after all nine lookups succeed; a root that is not a LinearLayout fails
            // the cast here rather than in the lookups.
            return new LoginTwoFactorTotpFragmentBinding((LinearLayout) rootView, inputLayoutTwoFactorCode, recoveryCodeLink, recoveryCodeLinkTitle, twoFactorAlternativeLink, twoFactorAlternativeLinkTitle, twoFactorCode, twoFactorHelpMessage, twoFactorProgress, twoFactorSubmitButton);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
