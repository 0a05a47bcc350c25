/*
 * Binds the rich text editor's toolbar: inflate builds its scrollable layout and hands the root to
 * bind, which looks up fourteen image buttons by id in one fixed order and passes them as an array
 * to the constructor. Array positions decide which field each button lands in, so the id order in
 * bind and the index order in the constructor must stay in step.
 */
package com.evberio.heyshared.library.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import com.evberio.heyshared.library.resources.R;

/**
 * View binding of layout _trix_toolbar, the rich text editor's toolbar. The attribute buttons are
 * bold, italic, strike, heading, quote, code, bulleted and numbered list; the action buttons undo,
 * redo, increase and decrease nesting.
 */
public final class TrixToolbarBinding {
    private final HorizontalScrollView rootView;
    public final ImageButton firstAttributeButton;
    public final ImageButton secondAttributeButton;
    public final ImageButton thirdAttributeButton;
    public final ImageButton fourthAttributeButton;
    public final ImageButton fifthAttributeButton;
    public final ImageButton sixthAttributeButton;
    public final ImageButton seventhAttributeButton;
    public final ImageButton eighthAttributeButton;
    public final ImageButton attachmentsButton;
    public final ImageButton linkButton;
    public final ImageButton firstActionButton;
    public final ImageButton secondActionButton;
    public final ImageButton thirdActionButton;
    public final ImageButton fourthActionButton;

    /**
     * Needs an array of at least fourteen buttons in bind's order: indices 0 to 7 are the
     * attribute buttons, 8 attachments, 9 link, and 10 to 13 the actions; for example buttons[8]
     * is the view with trix_button_attach_files.
     */
    private TrixToolbarBinding(HorizontalScrollView rootView, ImageButton[] buttons) {
        this.rootView = rootView;
        this.firstAttributeButton = buttons[0];
        this.secondAttributeButton = buttons[1];
        this.thirdAttributeButton = buttons[2];
        this.fourthAttributeButton = buttons[3];
        this.fifthAttributeButton = buttons[4];
        this.sixthAttributeButton = buttons[5];
        this.seventhAttributeButton = buttons[6];
        this.eighthAttributeButton = buttons[7];
        this.attachmentsButton = buttons[8];
        this.linkButton = buttons[9];
        this.firstActionButton = buttons[10];
        this.secondActionButton = buttons[11];
        this.thirdActionButton = buttons[12];
        this.fourthActionButton = buttons[13];
    }

    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate exists; with attachToParent true, parent must not be null,
     * since addView is called on it.
     */
    public static TrixToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout._trix_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrixToolbarBinding bind(View rootView) {
        int[] ids = {
            R.id.trix_button_bold, R.id.trix_button_italic, R.id.trix_button_strike, R.id.trix_button_heading,
            R.id.trix_button_quote, R.id.trix_button_code, R.id.trix_button_bulleted_list,
            R.id.trix_button_numbered_list, R.id.trix_button_attach_files, R.id.trix_button_link,
            R.id.trix_button_undo, R.id.trix_button_redo, R.id.trix_button_increase_nesting,
            R.id.trix_button_decrease_nesting,
        };
        ImageButton[] buttons = new ImageButton[ids.length];
        // Stops at the first id with no view and names it by its full resource name, so later
        // buttons are not searched.
        for (int i = 0; i < ids.length; i++) {
            buttons[i] = rootView.findViewById(ids[i]);
            if (buttons[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a HorizontalScrollView fails this cast after all fourteen buttons
        // were found.
        return new TrixToolbarBinding((HorizontalScrollView) rootView, buttons);
    }
}
