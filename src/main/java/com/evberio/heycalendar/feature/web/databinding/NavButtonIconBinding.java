/*
 * Binds the nav_button_icon layout, whose root view is the MaterialButton, so root and
 * toolbarButton refer to the same object and either can be used to set up the icon button. inflate
 * inflates unattached, adds the view to the parent when asked, and leaves the cast to bind.
 */
package com.evberio.heycalendar.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evberio.heycalendar.feature.web.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout nav_button_icon: an icon button of the nav-button bridge component; the root is the button.
 */
public final class NavButtonIconBinding {
    private final MaterialButton rootView;
    public final MaterialButton toolbarButton;

    private NavButtonIconBinding(MaterialButton rootView, MaterialButton toolbarButton) {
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
    public static NavButtonIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavButtonIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_button_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavButtonIconBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException at this cast.
        MaterialButton button = (MaterialButton) rootView;
        return new NavButtonIconBinding(button, button);
    }
}
