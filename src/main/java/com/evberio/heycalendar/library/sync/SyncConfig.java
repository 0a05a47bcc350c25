package com.evberio.heycalendar.library.sync;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

/**
 * Contains configuration for sync.
 */
public abstract class SyncConfig {
    /** A fifteen-minute sync interval. */
    public static final Duration SYNC_INTERVAL = Duration.of(15, ChronoUnit.MINUTES);
}
