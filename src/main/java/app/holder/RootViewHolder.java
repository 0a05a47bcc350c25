package app.holder;

import android.view.View;
import android.widget.FrameLayout;

import binding.RootProvider;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a root {@link FrameLayout} for one of several layout variants.
 */
public final class RootViewHolder implements RootProvider {

    public final FrameLayout layout;
    public final int variant;
    /**
     * The root [View].
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    public RootViewHolder(FrameLayout frameLayout, MaterialButton materialButton, int id) {
        this.variant = id;
        this.layout = frameLayout;
    }
}
