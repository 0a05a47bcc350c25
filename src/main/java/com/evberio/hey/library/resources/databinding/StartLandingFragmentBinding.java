/*
 * Inflates the start landing layout, or wraps a view already inflated from it, and holds typed
 * references to its root LinearLayout, login button, privacy link and sign-up text. Both inflate
 * overloads inflate without attaching, attach the root themselves only when asked, and pass it to
 * bind. bind looks up each view by id in a fixed order and builds the binding only when all three
 * are found.
 */
package com.evberio.hey.library.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evberio.hey.library.resources.R;
import com.google.android.material.button.MaterialButton;

/**
 * The view binding of start_landing_fragment.xml, as Android's view binding generates it: the root and each view with an id.
 */
public final class StartLandingFragmentBinding {
    private final LinearLayout rootView;

    public final MaterialButton loginButton;
    public final TextView privacyLink;
    public final TextView signUpText;

    private StartLandingFragmentBinding(LinearLayout rootView, MaterialButton loginButton, TextView privacyLink, TextView signUpText) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.privacyLink = privacyLink;
        this.signUpText = signUpText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static StartLandingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartLandingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params; the
        // attach happens below, so attachToParent true needs a non-null parent or parent.addView
        // throws.
        View root = inflater.inflate(R.layout.start_landing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StartLandingFragmentBinding bind(View rootView) {
        // A view the layout lacks names its id in the exception.
        int id;
        // id keeps the last id looked up, so after a break it names the view that was absent: if
        // privacy_link is missing, login_button was found and the message names privacy_link.
        missingId:
        {
            id = R.id.login_button;
            MaterialButton loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.privacy_link;
            TextView privacyLink = rootView.findViewById(id);
            if (privacyLink == null) {
                break missingId;
            }
            id = R.id.sign_up_text;
            TextView signUpText = rootView.findViewById(id);
            if (signUpText == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; binding any other root type throws
            // ClassCastException.
            return new StartLandingFragmentBinding((LinearLayout) rootView, loginButton, privacyLink, signUpText);
        }
        // getResourceName returns the full package:id/name form, which fills out the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
