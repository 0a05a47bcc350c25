/*
 * Binds the end-chat dialog. bind checks seven children of the root in a fixed order and builds
 * the binding from a CoordinatorLayout root, keeping the two button containers, the two button
 * labels and the header. The first missing child stops bind with a NullPointerException naming its
 * resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import binding.RootProvider;

public final class EndChatBinding implements RootProvider {

    public final CoordinatorLayout root;
    public final RelativeLayout endChatContainer;
    public final TextView endChatButtonLabel;
    public final TextView endChatHeader;
    public final TextView hideChatButtonLabel;
    public final RelativeLayout hideChatContainer;

    public EndChatBinding(CoordinatorLayout root,
            RelativeLayout endChatContainer,
            TextView endChatButtonLabel,
            TextView endChatHeader,
            TextView hideChatButtonLabel,
            RelativeLayout hideChatContainer) {
        this.root = root;
        this.endChatContainer = endChatContainer;
        this.endChatButtonLabel = endChatButtonLabel;
        this.endChatHeader = endChatHeader;
        this.hideChatButtonLabel = hideChatButtonLabel;
        this.hideChatContainer = hideChatContainer;
    }

    /**
     * id is reassigned before each search, so when any check fails, the throw after the nested ifs
     * names the view that was not found. Example: if only hideIcon is missing, the message is
     * built from R.id.hideIcon.
     */
    public static EndChatBinding bind(View rootView) {
        // The id endChat fills the field endChatContainer, and hideChat below fills
        // hideChatContainer.
        int id = R.id.endChat;
        RelativeLayout endChatContainer = (RelativeLayout) ChatNotification.findChildViewById(id, rootView);
        if (endChatContainer != null) {
            // The dialog label ids endChatDialogEndButtonLabel, endChatDialogHeader and
            // endChatDialogHideButtonLabel fill endChatButtonLabel, endChatHeader and
            // hideChatButtonLabel. All three must be TextView instances.
            id = R.id.endChatDialogEndButtonLabel;
            TextView endChatButtonLabel = (TextView) ChatNotification.findChildViewById(id, rootView);
            if (endChatButtonLabel != null) {
                id = R.id.endChatDialogHeader;
                TextView endChatHeader = (TextView) ChatNotification.findChildViewById(id, rootView);
                if (endChatHeader != null) {
                    id = R.id.endChatDialogHideButtonLabel;
                    TextView hideChatButtonLabel = (TextView) ChatNotification.findChildViewById(id, rootView);
                    if (hideChatButtonLabel != null) {
                        // endIcon and hideIcon must exist as ImageView instances for bind to
                        // succeed, but neither is passed to the constructor.
                        id = R.id.endIcon;
                        ImageView endIcon = (ImageView) ChatNotification.findChildViewById(id, rootView);
                        if (endIcon != null) {
                            id = R.id.hideChat;
                            RelativeLayout hideChatContainer = (RelativeLayout) ChatNotification.findChildViewById(id, rootView);
                            if (hideChatContainer != null) {
                                id = R.id.hideIcon;
                                ImageView hideIcon = (ImageView) ChatNotification.findChildViewById(id, rootView);
                                if (hideIcon != null) {
                                    // The root cast to CoordinatorLayout runs only after all seven
                                    // lookups succeed, so a missing child is reported before a
                                    // root of the wrong class could fail this cast.
                                    return new EndChatBinding((CoordinatorLayout) rootView, endChatContainer, endChatButtonLabel, endChatHeader, hideChatButtonLabel, hideChatContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int id into a full name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the CoordinatorLayout root stored at construction.
     */
    @Override
    public final View getRoot() {
        return (View) this.root;
    }
}
