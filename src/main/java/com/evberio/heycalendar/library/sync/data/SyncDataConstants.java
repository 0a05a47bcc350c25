package com.evberio.heycalendar.library.sync.data;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;

/**
 * Contains sync-related constants.
 */
public abstract class SyncDataConstants {
    /** All days of the week. */
    public static final EnumEntries<DayOfWeek> DAYS_OF_WEEK = kotlin.enums.a_2.a(DayOfWeek.values());
}
