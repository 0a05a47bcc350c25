/*
 * Builds a static entries value once from all twelve java.time Month constants.
 */
package com.evberio.heycalendar.library.mergedcalendar.data;

import java.time.Month;

public abstract class MonthEntries {
    public static final kotlin.enums.EnumEntries<Month> entries = kotlin.enums.a_2.a(Month.values());
}
