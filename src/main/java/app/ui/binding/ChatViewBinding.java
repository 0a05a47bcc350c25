/*
 * Holds one of two different view sets in a single shape. The constructor used sets variant to 1
 * or 0, and getRoot returns cardView for 1 and rootLayout for 0. Several fields are typed loosely,
 * as View or Object, because each constructor places a different view class in them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;

import binding.RootProvider;

public final class ChatViewBinding implements RootProvider {

    /**
     * Any value other than 0 makes getRoot return cardView.
     */
    public final int variant;

    public final View searchIcon;
    public final CardView cardView;
    public final TextView titleView;
    public final View groupView;
    public final TextView subtitleView;
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * Typed as Object so it can hold an AgentsView in variant 1 or a FeedbackViewBinding in
     * variant 0. Readers must check and cast it before use.
     */
    public final Object escalationFeedbackThanks;
    public final ImageView imageView;

    /**
     * Variant 1: cardView is the root that getRoot returns. groupView receives the Group,
     * escalationFeedbackThanks receives agentsView and searchIcon receives orderIdView.
     */
    public ChatViewBinding(CardView cardView, TextView titleView,
            Group groupView,
            TextView subtitleView, ConstraintLayout rootLayout,
            TextView textView1,
            TextView textView2, TextView textView3, AgentsView agentsView,
            TextView orderIdView, ImageView imageView) {
        this.variant = 1;
        this.cardView = cardView;
        this.titleView = titleView;
        this.groupView = groupView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.escalationFeedbackThanks = agentsView;
        this.searchIcon = orderIdView;
        this.imageView = imageView;
    }

    /**
     * Variant 0: cardview becomes rootLayout, the root returned by getRoot, and contentview fills
     * cardView. exitbutton, also a CardView, fills groupView; doneButton goes to
     * escalationFeedbackThanks, yesButton to imageView, back to searchIcon and yesNo to textView3.
     * Map the arguments by position.
     */
    public ChatViewBinding(ConstraintLayout cardview, CardView contentview,
            TextView spinner,
            TextView backbutton, CardView exitbutton, TextView content,
            TextView noButton, FeedbackViewBinding doneButton,
            ImageView yesButton,
            ImageView back, TextView yesNo) {
        this.variant = 0;
        this.rootLayout = cardview;
        this.cardView = contentview;
        this.titleView = spinner;
        this.subtitleView = backbutton;
        this.groupView = exitbutton;
        this.textView1 = content;
        this.textView2 = noButton;
        this.escalationFeedbackThanks = doneButton;
        this.imageView = yesButton;
        this.searchIcon = back;
        this.textView3 = yesNo;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.cardView;
        }
    }
}
