/*
 * Binds an unfurled-media chat row. It requires the avatar, author name, bubble, description and
 * title views, checked in that order, and builds a ChatBubbleBinding from the root, bubble,
 * description and title. The first missing view stops construction with NullPointerException
 * naming its resource, so a holder never exists with a partial binding.
 */
package chat.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvinia.common.view.AvatarView;
import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import app.ui.binding.ChatBubbleBinding;

public final class ChatUnfurledViewHolder extends AnimatedViewHolder {

    public final ChatBubbleBinding binding;

    public final View itemView;

    public ChatUnfurledViewHolder(View view) {
        super(view);
        itemView = view;

        // i tracks the ID currently being looked up; a missing title, for example, leaves i at
        // R.id.chatItemUnfurledTitle for the message below.
        int i = R.id.chatItemAuthorAvatar;
        AvatarView avatarView = (AvatarView) ChatNotification.findChildViewById(i, view);
        if (avatarView != null) {

            i = R.id.chatItemAuthorName;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ChatNotification.findChildViewById(i, view);
            if (appCompatTextView != null) {

                i = R.id.chatItemBubble;
                FrameLayout frameLayout = (FrameLayout) ChatNotification.findChildViewById(i, view);
                if (frameLayout != null) {

                    // The root is cast before the description and title lookups, so a root that is
                    // not a RelativeLayout throws ClassCastException even when those views are
                    // missing.
                    RelativeLayout relativeLayout = (RelativeLayout) view;

                    i = R.id.chatItemUnfurledDescription;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ChatNotification.findChildViewById(i, view);
                    if (appCompatTextView2 != null) {

                        i = R.id.chatItemUnfurledTitle;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ChatNotification.findChildViewById(i, view);
                        if (appCompatTextView3 != null) {

                            binding = new ChatBubbleBinding(
                                    (ViewGroup) relativeLayout,
                                    frameLayout,
                                    (View) relativeLayout,
                                    (View) appCompatTextView2,
                                    (TextView) appCompatTextView3, 1);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; the resource name of i identifies which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
