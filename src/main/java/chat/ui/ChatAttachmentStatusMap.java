/*
 * Built once at class load: Downloading maps to case 1, and every other constant keeps 0, the
 * switch's default branch.
 */
package chat.ui;

import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus;

// Ordinal-to-case table for switches over ChatAttachmentStatus.
public abstract class ChatAttachmentStatusMap {

    public static final int[] $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatAttachmentStatus;

    static {
        int[] map = new int[ChatAttachmentStatus.values().length];
        // A NoSuchFieldError is swallowed so class initialization still succeeds if the runtime
        // enum lacks that constant.
        try {
            map[ChatAttachmentStatus.Downloading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatAttachmentStatus = map;
    }
}
