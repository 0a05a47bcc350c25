/*
 * Turns the custom_dialog layout into typed fields. inflate never lets the inflater attach the
 * view; it adds the view to the parent itself when asked, then hands off to bind. bind looks up
 * the buttons container, the subtitle and the title in that order and casts the root to
 * LinearLayout.
 */
package com.evberio.heycalendar.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberio.heycalendar.feature.web.R;

/**
 * View binding of layout custom_dialog: the custom-dialog bridge component's title, subtitle and
 * the container its buttons are added to.
 */
public final class CustomDialogBinding {
    private final LinearLayout rootView;
    public final LinearLayout buttons;
    public final TextView subtitle;
    public final TextView title;

    private CustomDialogBinding(LinearLayout rootView, LinearLayout buttons, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.subtitle = subtitle;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it
     * directly.
     */
    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDialogBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup fails the exception below names
        // that view; if buttons and subtitle are found but title is not, the message names title.
        int id = R.id.buttons;
        LinearLayout buttons = rootView.findViewById(id);
        if (buttons != null) {
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle != null) {
                id = R.id.title;
                TextView title = rootView.findViewById(id);
                if (title != null) {
                    return new CustomDialogBinding((LinearLayout) rootView, buttons, subtitle, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
