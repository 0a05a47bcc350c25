package com.evberio.heycalendar.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evberio.heycalendar.feature.web.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout button_form_toolbar, the action view of the web menu's submit item.
 */
public final class ButtonFormToolbarBinding {
    private final FrameLayout rootView;
    public final MaterialButton formButton;

    private ButtonFormToolbarBinding(FrameLayout rootView, MaterialButton formButton) {
        this.rootView = rootView;
        this.formButton = formButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ButtonFormToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_form_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonFormToolbarBinding bind(View rootView) {
        int id = R.id.form_button;
        MaterialButton formButton = rootView.findViewById(id);
        if (formButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ButtonFormToolbarBinding((FrameLayout) rootView, formButton);
    }
}
