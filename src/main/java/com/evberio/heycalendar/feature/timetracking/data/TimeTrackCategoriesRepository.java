/*
 * Builds a flow of time track categories from a Room query on time_tracks. The flow is re-run when
 * that table changes, then passes through a transform stage and a kind-0 mapper before reaching
 * collectors.
 */
package com.evberio.heycalendar.feature.timetracking.data;

import androidx.room.RoomSQLiteQuery;

import app.database.dao.TimeTrackCall;
import app.database.dao.TodoBulkDao;

import java.util.TreeMap;

import kotlinx.coroutines.flow.F_2;

public final class TimeTrackCategoriesRepository {
    public final TimeTrackDatabaseHolder database;

    public TimeTrackCategoriesRepository(TimeTrackDatabaseHolder timeTrackDatabaseHolder) {
        this.database = timeTrackDatabaseHolder;
    }

    // Emits the distinct, non-blank time track categories whenever time_tracks changes
    public final TimeTrackFlowMapper observe() {
        TodoBulkDao dao = this.database.database;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The query takes zero bind arguments. TRIM drops values made only of spaces, such as ' '
        // or ''. DISTINCT compares raw values, so 'Work' and ' Work' both appear, sorted
        // ascending.
        RoomSQLiteQuery query = androidx.room.d_2.a(0,
                "\n        SELECT DISTINCT category FROM time_tracks \n        WHERE category IS NOT NULL AND TRIM(category) != ''\n        ORDER BY category ASC\n        ");
        // Only changes to the tables listed here trigger a re-query. A query that reads more
        // tables would need them added.
        String[] tables = {"time_tracks"};
        TimeTrackCall callable = new TimeTrackCall(dao, query, 0);
        F_2 tableFlow = androidx.room.d_2.b(dao.db, tables, callable);
        TimeTrackCategoriesRepository$observe$1 transform = new TimeTrackCategoriesRepository$observe$1(null);
        kotlinx.coroutines.flow.l_2 transformed = new kotlinx.coroutines.flow.l_2(transform, tableFlow);
        // Kind 0 makes the mapper collect the transformed flow through
        // TimeTrackCategoriesCollector.
        return new TimeTrackFlowMapper(transformed, 0);
    }
}
