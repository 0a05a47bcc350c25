/*
 * Wraps the custom_dialog_button layout, whose root is the MaterialButton itself, so bind has no
 * child views to find: it only rejects null and casts.
 */
package com.evberio.heycalendar.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evberio.heycalendar.feature.web.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout custom_dialog_button: a custom dialog button in the default style.
 */
public final class CustomDialogButtonBinding {
    private final MaterialButton rootView;

    private CustomDialogButtonBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

    public MaterialButton getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches; the root is added here only when asked, and a null parent with
     * attachToParent true fails at addView.
     */
    public static CustomDialogButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDialogButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a MaterialButton fails here with ClassCastException.
        return new CustomDialogButtonBinding((MaterialButton) rootView);
    }
}
