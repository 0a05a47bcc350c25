/*
 * Declares an empty final class with no fields or methods.
 */
package com.evberio.heycalendar.library.sync.data;

public final class SyncDataPlaceholder {}
