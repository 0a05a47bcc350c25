/*
 * Holds typed references to the views of the trix_link layout. inflate creates the layout without
 * attaching it, adds it to the parent when asked, then hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all six are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evberio.heyshared.library.resources.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout trix_link, the rich text editor's sheet for creating, changing or
 * removing a link.
 */
public final class TrixLinkBinding {
    /**
     * The root is private and reached through getRoot. bind casts the given view to LinearLayout,
     * so a root of another type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final MaterialButton createLinkButton;
    public final LinearLayout linkButtonsLayout;
    public final TextInputLayout linkInputLayout;
    public final TextView linkTitle;
    public final TextInputEditText linkUrl;
    public final MaterialButton removeLinkButton;

    private TrixLinkBinding(LinearLayout rootView, MaterialButton createLinkButton, LinearLayout linkButtonsLayout,
            TextInputLayout linkInputLayout, TextView linkTitle, TextInputEditText linkUrl,
            MaterialButton removeLinkButton) {
        this.rootView = rootView;
        this.createLinkButton = createLinkButton;
        this.linkButtonsLayout = linkButtonsLayout;
        this.linkInputLayout = linkInputLayout;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.removeLinkButton = removeLinkButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TrixLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root instead of the parent,
        // which bind needs; the view is added afterwards when requested. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.trix_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrixLinkBinding bind(View rootView) {
        // id always holds the id being looked up, so a null lookup is reported by that view's
        // name. For example, if link_title is absent, the chain stops after two successful lookups
        // and the message names link_title.
        int id = R.id.create_link_button;
        MaterialButton createLinkButton = rootView.findViewById(id);
        if (createLinkButton != null) {
            id = R.id.link_buttons_layout;
            LinearLayout linkButtonsLayout = rootView.findViewById(id);
            if (linkButtonsLayout != null) {
                id = R.id.link_input_layout;
                TextInputLayout linkInputLayout = rootView.findViewById(id);
                if (linkInputLayout != null) {
                    id = R.id.link_title;
                    TextView linkTitle = rootView.findViewById(id);
                    if (linkTitle != null) {
                        id = R.id.link_url;
                        TextInputEditText linkUrl = rootView.findViewById(id);
                        if (linkUrl != null) {
                            id = R.id.remove_link_button;
                            MaterialButton removeLinkButton = rootView.findViewById(id);
                            if (removeLinkButton != null) {
                                return new TrixLinkBinding((LinearLayout) rootView, createLinkButton, linkButtonsLayout,
                                        linkInputLayout, linkTitle, linkUrl, removeLinkButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
