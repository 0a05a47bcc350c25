/*
 * Binds a line-item row by finding its chatItemLineItemText view and wrapping it, with the root
 * cast to FrameLayout, in a FeedbackViewBinding. If that view is absent, construction fails with
 * NullPointerException naming the ID.
 */
package chat.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import app.ui.binding.FeedbackViewBinding;

public final class ChatLineItemViewHolder extends AnimatedViewHolder {

    public final FeedbackViewBinding binding;

    public final View itemView;

    public ChatLineItemViewHolder(View view) {
        super(view);
        itemView = view;

        int i = R.id.chatItemLineItemText;

        AppCompatTextView appCompatTextView = (AppCompatTextView) ChatNotification.findChildViewById(i, view);
        if (appCompatTextView != null) {

            // The row's root must be a FrameLayout; otherwise the cast throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            binding = new FeedbackViewBinding(frameLayout, appCompatTextView, 1);
            return;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
