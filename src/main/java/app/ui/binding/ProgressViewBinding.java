/*
 * Pairs a LinearLayout root with a ProgressBar, and getRoot returns the root. Both references are
 * stored as passed, without checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import binding.RootProvider;

public final class ProgressViewBinding implements RootProvider {

    public final LinearLayout root;
    public final ProgressBar progressBar;

    public ProgressViewBinding(LinearLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return (View) this.root;
    }
}
