/*
 * Wraps the inflated login password layout: finds each of its eight views with an id once and
 * holds them in public final fields, so a fragment reaches them without repeated lookups. Both
 * inflate overloads turn the layout resource into a view and pass it to bind. bind looks the views
 * up in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. The layout's root must be a LinearLayout, because bind casts to it.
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
 * The view binding of login_password_fragment.xml, as Android's view binding generates it: the root and each view with an id.
 */
public final class LoginPasswordFragmentBinding {
    /**
     * Private; callers reach it through getRoot, which returns the same view bind received.
     */
    private final LinearLayout rootView;

    public final TextInputEditText emailAddress;
    public final TextInputLayout inputLayoutEmail;
    public final TextInputLayout inputLayoutPassword;
    public final MaterialButton loginButton;
    public final ProgressBar loginProgress;
    public final TextView loginTitle;
    public final TextInputEditText password;
    public final TextView passwordResetLink;

    /**
     * Private, so instances only come from bind, after every view has been checked non-null.
     */
    private LoginPasswordFragmentBinding(LinearLayout rootView, TextInputEditText emailAddress, TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword, MaterialButton loginButton, ProgressBar loginProgress, TextView loginTitle, TextInputEditText password, TextView passwordResetLink) {
        this.rootView = rootView;
        this.emailAddress = emailAddress;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutPassword = inputLayoutPassword;
        this.loginButton = loginButton;
        this.loginProgress = loginProgress;
        this.loginTitle = loginTitle;
        this.password = password;
        this.passwordResetLink = passwordResetLink;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginPasswordFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent; the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static LoginPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so inflate returns the layout's own root rather than the
        // parent, then attaches it separately. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.login_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginPasswordFragmentBinding bind(View rootView) {
        // A view the layout lacks names its id in the exception.
        int id;
        // Each step stores its id before searching. A break therefore leaves id naming the view
        // that was missing, and reaching the return skips the throw below.
        missingId:
        {
            id = R.id.email_address;
            TextInputEditText emailAddress = rootView.findViewById(id);
            if (emailAddress == null) {
                break missingId;
            }
            id = R.id.input_layout_email;
            TextInputLayout inputLayoutEmail = rootView.findViewById(id);
            if (inputLayoutEmail == null) {
                break missingId;
            }
            id = R.id.input_layout_password;
            TextInputLayout inputLayoutPassword = rootView.findViewById(id);
            if (inputLayoutPassword == null) {
                break missingId;
            }
            id = R.id.login_button;
            MaterialButton loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.login_progress;
            ProgressBar loginProgress = rootView.findViewById(id);
            if (loginProgress == null) {
                break missingId;
            }
            id = R.id.login_title;
            TextView loginTitle = rootView.findViewById(id);
            if (loginTitle == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = R.id.password_reset_link;
            TextView passwordResetLink = rootView.findViewById(id);
            if (passwordResetLink == null) {
                break missingId;
            }
            // A root view that is not a LinearLayout fails this cast with a ClassCastException
            // instead of the missing-view error.
            return new LoginPasswordFragmentBinding((LinearLayout) rootView, emailAddress, inputLayoutEmail, inputLayoutPassword, loginButton, loginProgress, loginTitle, password, passwordResetLink);
        }
        // getResourceName returns the full name in the form package:id/entry, e.g. ending in
        // id/password when the password field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
