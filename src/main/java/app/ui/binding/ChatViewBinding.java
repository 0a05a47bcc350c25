package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;

import binding.RootProvider;

/**
 * Two layouts share these fields. The constructor used sets variant, and a field holds a different
 * view in each layout, so field names do not describe contents.
 */
public final class ChatViewBinding implements RootProvider {

    public final int variant;

    public final View view;
    public final CardView assignedAgentName;
    public final TextView assignedAgent;
    public final View title;
    public final TextView doneButton;
    public final ConstraintLayout toolbarHeader;
    public final TextView assignedAgentState;
    public final TextView orderId;
    public final TextView textView;
    /**
     * Declared as Object because it holds an AgentsView in variant 1 and a FeedbackViewBinding in
     * variant 0. Cast according to variant.
     */
    public final Object orderDialog;
    public final ImageView root;

    public ChatViewBinding(CardView cardView, TextView titleView,
            Group groupView,
            TextView subtitleView, ConstraintLayout rootLayout,
            TextView textView1,
            TextView textView2, TextView textView3, AgentsView agentsView,
            TextView orderIdView, ImageView imageView) {
        // In this layout the root is the CardView kept in assignedAgentName.
        this.variant = 1;
        this.assignedAgentName = cardView;
        this.assignedAgent = titleView;
        this.title = groupView;
        this.doneButton = subtitleView;
        this.toolbarHeader = rootLayout;
        this.assignedAgentState = textView1;
        this.orderId = textView2;
        this.textView = textView3;
        this.orderDialog = agentsView;
        this.view = orderIdView;
        this.root = imageView;
    }

    public ChatViewBinding(ConstraintLayout cardview, CardView contentview,
            TextView spinner,
            TextView backbutton, CardView exitbutton, TextView content,
            TextView noButton, FeedbackViewBinding doneButton,
            ImageView yesButton,
            ImageView back, TextView yesNo) {
        // In this layout the root is the ConstraintLayout kept in toolbarHeader.
        this.variant = 0;
        this.toolbarHeader = cardview;
        this.assignedAgentName = contentview;
        this.assignedAgent = spinner;
        this.doneButton = backbutton;
        this.title = exitbutton;
        this.assignedAgentState = content;
        this.orderId = noButton;
        this.orderDialog = doneButton;
        this.root = yesButton;
        this.view = back;
        this.textView = yesNo;
    }

    @Override
    public final View getRoot() {
        // Any variant other than 0 returns the CardView root of the first constructor.
        switch (this.variant) {
            case 0:
                return this.toolbarHeader;
            default:
                return this.assignedAgentName;
        }
    }
}
