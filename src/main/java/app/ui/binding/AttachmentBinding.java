/*
 * Holds the views of an attachment row, and the same class is reused by ChatFullBinding for its
 * rating confirmation. bind looks up an icon, a name text and a progress loader under a
 * RelativeLayout root. The variant field records which construction path built the object, so
 * getRoot can cast the root back to its layout class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import binding.RootProvider;

public final class AttachmentBinding implements RootProvider {

    /**
     * The value is 1 when built by bind, 2 from the ConstraintLayout constructor, and 0 as passed
     * by ChatFullBinding. getRoot chooses its cast from this value.
     */
    public final int variant;
    public final ViewGroup root;
    /**
     * Typed as plain View, so each slot can hold an ImageView, a Button or a TextView depending on
     * which caller built the binding.
     */
    public final View attachmentIcon;
    public final View attachmentName;
    public final View downloadingLoader;

    /**
     * The caller chooses variant, and it must match the root's class or getRoot throws
     * ClassCastException. Variant 1 needs a RelativeLayout; 0 and any other value need a
     * ConstraintLayout.
     */
    public AttachmentBinding(ViewGroup root, View attachmentIcon,
            TextView attachmentName,
            View downloadingLoader, int variant) {
        this.variant = variant;
        this.root = root;
        this.attachmentIcon = attachmentIcon;
        this.attachmentName = attachmentName;
        this.downloadingLoader = downloadingLoader;
    }

    /**
     * Fixes variant at 2, which getRoot handles in its default branch. The parameters come in the
     * order name, loader, icon, unlike the other constructor.
     */
    public AttachmentBinding(ConstraintLayout root, View attachmentName,
            View downloadingLoader,
            Button attachmentIcon) {
        this.variant = 2;
        this.root = root;
        this.attachmentName = attachmentName;
        this.downloadingLoader = downloadingLoader;
        this.attachmentIcon = attachmentIcon;
    }

    /**
     * Looks up the three children in order and reassigns id before each search, so a failure
     * reports the first view not found. The root is cast to RelativeLayout only after all three
     * are found. Example: with the icon and name present but no loader, id holds
     * R.id.downloadingAttachmentLoader when the exception message is built.
     */
    public static AttachmentBinding bind(View rootView) {
        int id = R.id.attachmentIcon;
        ImageView attachmentIcon = (ImageView) ChatNotification.findChildViewById(id, rootView);
        if (attachmentIcon != null) {
            id = R.id.attachmentName;
            AppCompatTextView attachmentName = (AppCompatTextView) ChatNotification.findChildViewById(id, rootView);
            if (attachmentName != null) {
                id = R.id.downloadingAttachmentLoader;
                ProgressBar downloadingLoaderView = (ProgressBar) ChatNotification.findChildViewById(id, rootView);
                if (downloadingLoaderView != null) {
                    return new AttachmentBinding((RelativeLayout) rootView, attachmentIcon, attachmentName, downloadingLoaderView, 1);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Casting back through the variant means a root of the wrong class fails here, on the
        // first getRoot call, rather than at construction.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
