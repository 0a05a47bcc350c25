package com.evberio.heycalendar.feature.timetracking.data;

import com.evberio.heyshared.library.datetime.DateTimeProvider;

import app.database.dao.TodoBulkDao;

/**
 * Exposes the DAO given at construction; the field is final and never reassigned.
 */
public final class TimeTrackDatabaseHolder {
    public final TodoBulkDao database;

    public TimeTrackDatabaseHolder(TodoBulkDao todoBulkDao, DateTimeProvider provider) {
        this.database = todoBulkDao;
    }
}
