/*
 * Created once at class load: FAILED maps to case 1, and any other constant stays 0 so it falls to
 * the default branch.
 */
package chat.ui;

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus;

// Ordinal-to-case table for switches over ChatEventStatus.
public abstract class ChatEventStatusSwitchMap {

    public static final int[] $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatEventStatus;

    static {
        int[] map = new int[ChatEventStatus.values().length];
        // NoSuchFieldError is ignored so the table still loads if FAILED is absent from the
        // runtime enum.
        try {
            map[ChatEventStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatEventStatus = map;
    }
}
