package com.evberio.heycalendar.feature.web.bridge;

/**
 * Maps EventsFormComponent.Event ordinals to switch case numbers.
 */
public abstract class EventsFormSwitchMap {
    public static final int[] $SwitchMap$com$basecamp$heycalendar$feature$web$bridge$EventsFormComponent$Event;

    static {
        // Sized by the current enum so every ordinal fits; constants other than CONNECT
        // keep 0.
        int[] map = new int[EventsFormComponent.Event.values().length];
        try {
            map[EventsFormComponent.Event.CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$basecamp$heycalendar$feature$web$bridge$EventsFormComponent$Event = map;
    }
}
