/*
 * Declares an empty final class with no fields or methods.
 */
package com.evberio.heycalendar.library.mergedcalendar.data;

public final class MergedCalendarHelpers {
}
