package com.evberio.heycalendar.feature.timetracking.data;

import com.evberio.heyshared.library.datetime.DateTimeProvider;

import app.database.dao.TodoBulkDao;

/**
 * Exposes the DAO and the date-time provider given at construction; the fields are final and never
 * reassigned.
 */
public final class TimeTrackDatabaseHolder {
    public final TodoBulkDao database;
    public final DateTimeProvider dateTimeProvider;

    public TimeTrackDatabaseHolder(TodoBulkDao todoBulkDao, DateTimeProvider provider) {
        this.database = todoBulkDao;
        this.dateTimeProvider = provider;
    }
}
