/*
 * Keeps the TimeTrackDatabaseHolder given at construction in a public final field.
 */
package com.evberio.heycalendar.feature.timetracking.data;

public final class TimeTrackLocalSource {
    public final TimeTrackDatabaseHolder database;

    public TimeTrackLocalSource(TimeTrackDatabaseHolder timeTrackDatabaseHolder) {
        this.database = timeTrackDatabaseHolder;
    }
}
