/*
 * Filled once at class load: FAILED becomes case 1, and all remaining constants stay 0, the
 * default branch of the switch.
 */
package chat.ui;

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus;

// Ordinal-to-case table for switches over ChatEventStatus.
public abstract class ChatEventStatusMap {

    public static final int[] $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatEventStatus;

    static {
        int[] map = new int[ChatEventStatus.values().length];
        // The catch lets initialization finish even when the enum present at runtime lacks FAILED.
        try {
            map[ChatEventStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvinia$beacon$internal$data$remote$chat$ChatEventStatus = map;
    }
}
