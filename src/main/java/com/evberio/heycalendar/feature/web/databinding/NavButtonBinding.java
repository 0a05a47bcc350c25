/*
 * Binds the nav_button layout, whose root view is the MaterialButton, so root and toolbarButton
 * end up as the same object and either can be used to set up the button. inflate follows the
 * pattern of the other bindings: inflate unattached, add to the parent when asked, then cast in
 * bind.
 */
package com.evberio.heycalendar.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evberio.heycalendar.feature.web.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout nav_button: a text button of the nav-button bridge component; the root is the button.
 */
public final class NavButtonBinding {
    private final MaterialButton rootView;
    public final MaterialButton toolbarButton;

    private NavButtonBinding(MaterialButton rootView, MaterialButton toolbarButton) {
        this.rootView = rootView;
        this.toolbarButton = toolbarButton;
    }

    public MaterialButton getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
     * so those attributes have no effect on the returned button.
     */
    public static NavButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a MaterialButton fails here with ClassCastException.
        MaterialButton button = (MaterialButton) rootView;
        return new NavButtonBinding(button, button);
    }
}
