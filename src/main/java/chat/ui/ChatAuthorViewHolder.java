/*
 * Binds a chat author row. It looks up the avatar, name, bubble, loading dots and message views
 * inside the row and wraps them, with the root cast to RelativeLayout, in a ChatAuthorBinding.
 * Lookups run in that order, and the first null aborts construction with NullPointerException, so
 * a built holder always has a complete binding.
 */
package chat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvinia.common.view.AvatarView;
import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import app.ui.binding.ChatAuthorBinding;

public final class ChatAuthorViewHolder extends AnimatedViewHolder {

    public final ChatAuthorBinding binding;
    public final View itemView;

    public ChatAuthorViewHolder(View view) {
        super(view);
        itemView = view;

        // i always holds the ID being looked up, so the error below names exactly the view that
        // was missing. A missing bubble, for example, leaves i at R.id.chatItemBubble.
        int i = R.id.chatItemAuthorAvatar;
        AvatarView avatarView = (AvatarView) ChatNotification.findChildViewById(i, view);
        if (avatarView != null) {

            i = R.id.chatItemAuthorName;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ChatNotification.findChildViewById(i, view);
            if (appCompatTextView != null) {

                i = R.id.chatItemBubble;
                FrameLayout frameLayout = (FrameLayout) ChatNotification.findChildViewById(i, view);
                if (frameLayout != null) {

                    i = R.id.chatItemLoadingDots;
                    ImageView imageView = (ImageView) ChatNotification.findChildViewById(i, view);
                    if (imageView != null) {

                        i = R.id.chatItemMessage;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ChatNotification.findChildViewById(i, view);
                        if (appCompatTextView2 != null) {

                            // A root that is not a RelativeLayout throws ClassCastException here
                            // rather than the missing-view error.
                            RelativeLayout relativeLayout = (RelativeLayout) view;

                            binding = new ChatAuthorBinding(
                                    relativeLayout,
                                    avatarView,
                                    appCompatTextView,
                                    frameLayout,
                                    imageView,
                                    appCompatTextView2,
                                    relativeLayout);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
