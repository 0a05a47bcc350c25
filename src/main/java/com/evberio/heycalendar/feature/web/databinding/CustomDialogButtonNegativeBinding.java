/*
 * Wraps the custom_dialog_button_negative layout. Its root is the MaterialButton itself, so
 * binding needs no lookup by id: bind checks for null and casts.
 */
package com.evberio.heycalendar.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evberio.heycalendar.feature.web.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout custom_dialog_button_negative: a custom dialog button of style "negative".
 */
public final class CustomDialogButtonNegativeBinding {
    private final MaterialButton rootView;

    private CustomDialogButtonNegativeBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

    public MaterialButton getRoot() {
        return rootView;
    }

    /**
     * Inflation never attaches the view; it is added to the parent afterwards only when
     * attachToParent is true, and then the parent must not be null.
     */
    public static CustomDialogButtonNegativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_button_negative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDialogButtonNegativeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the layout's root is anything other than a
        // MaterialButton.
        return new CustomDialogButtonNegativeBinding((MaterialButton) rootView);
    }
}
