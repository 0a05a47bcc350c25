/*
 * Built once at class load: message, lineItem, isTypingMessage, attachment and unfurledMedia map
 * to cases 1 to 5 in that order. Any other constant keeps 0, the default branch.
 */
package chat.ui;

import com.melvinia.beacon.internal.data.remote.chat.ChatEventType;

// Ordinal-to-case table for switches over ChatEventType.
public abstract class ChatEventTypeMap {

    public static final int[] $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatEventType;

    static {
        int[] map = new int[ChatEventType.values().length];
        // Each entry has its own try, so a constant missing at runtime only drops that one case
        // instead of failing class initialization.
        try {
            map[ChatEventType.message.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatEventType.lineItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatEventType.isTypingMessage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatEventType.attachment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatEventType.unfurledMedia.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatEventType = map;
    }
}
