/*
 * Wraps a root layout and one button found inside it, through two bind paths that differ in id,
 * root class and variant. bindFeedback yields variant 0 over a ConstraintLayout, and
 * bindFormButton yields variant 2 over a FrameLayout. getRoot casts the root back according to
 * variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import binding.RootProvider;

public final class FeedbackViewBinding implements RootProvider {

    /**
     * getRoot casts the root to ConstraintLayout for 0 and to FrameLayout for any other value.
     */
    public final int variant;

    public final ViewGroup root;

    /**
     * Typed as TextView so it can hold either a Button or a MaterialButton, both of which are
     * TextView subclasses.
     */
    public final TextView feedbackText;

    public FeedbackViewBinding(ViewGroup root, TextView feedbackText,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.feedbackText = feedbackText;
    }

    /** The same as bindFeedback, under the name the escalation sheet and the rating bar call. */
    public static FeedbackViewBinding bind(View rootView) {
        return bindFeedback(rootView);
    }

    /**
     * A null lookup throws with the resource name. A found view that is not a Button, or a root
     * that is not a ConstraintLayout, throws ClassCastException instead.
     */
    public static FeedbackViewBinding bindFeedback(View rootView) {
        int id = R.id.hs_beacon_feedbackText;
        Button feedbackText = (Button) ChatNotification.findChildViewById(id, rootView);
        if (feedbackText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new FeedbackViewBinding((ConstraintLayout) rootView, feedbackText, 0);
        }
    }

    public static FeedbackViewBinding bindFormButton(View rootView) {
        // This id comes from a different R class than the one bindFeedback uses, so the two
        // methods look for different views. The found view must be a MaterialButton and the root a
        // FrameLayout.
        int id = com.evberio.heycalendar.feature.web.R.id.form_button;
        MaterialButton formButton = (MaterialButton) ChatNotification.findChildViewById(id, rootView);
        if (formButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new FeedbackViewBinding((FrameLayout) rootView, formButton, 2);
        }
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (FrameLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }
}
