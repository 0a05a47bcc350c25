/*
 * Builds a RoomSQLiteQuery that selects at most one row from time_tracks and wraps it, with the
 * DAO in a TimeTrackCall, in a kotlinx flow value. That flow then goes through a
 * TimeTrackFlowFilter, two TransformingFlow wrappers and two DelegatingFlow wrappers, with a
 * dispatcher applied between steps. The result is finally collected by a generated block bound to
 * this manager, which can reach notifier. The repository supplies both the database holder and its
 * DAO. The method takes the caller's Continuation and either reports suspension or returns Unit.
 */
package com.evberio.heycalendar.feature.timetracking.system;

import androidx.room.RoomSQLiteQuery;

import com.evberio.heycalendar.feature.backgroundimages.data.TransformingFlow;
import com.evberio.heycalendar.feature.priverio.data.DelegatingFlow;
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDatabaseHolder;
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackFlowFilter;
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackLocalSource;
import com.evberio.heycalendar.feature.timetracking.ui.OngoingTimeTrackNotificationFactory;
import com.evberio.shared.library.logging.infrastructure.ClogLevel;
import com.evberio.shared.library.logging.infrastructure.LogHub;
import com.evberio.shared.library.logging.infrastructure.LogSink;

import app.database.dao.TimeTrackCall;
import app.database.dao.TodoBulkDao;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.F_2;
import kotlinx.coroutines.flow.g_2;

public final class OngoingTimeTrackNotificationManager {
    public final TimeTrackLocalSource repository;
    public final OngoingTimeTrackNotificationFactory notifier;

    public OngoingTimeTrackNotificationManager(TimeTrackLocalSource repository, OngoingTimeTrackNotificationFactory notifier) {
        this.repository = repository;
        this.notifier = notifier;
    }

    public final Object startObservingOngoingTimeTracks(Continuation continuation) {
        ClogLevel level = ClogLevel.D;
        LogSink sink = LogHub.sink;
        // The message is built and sent only when the sink reports that it is enabled.
        if (sink.isEnabled()) {
            sink.log(level, org.slf4j.helpers.c_2.I(this), "Started observing ongoing time tracks to show notifications");
        }
        TimeTrackDatabaseHolder holder = this.repository.database;
        TodoBulkDao db = holder.database;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The query keeps only rows whose starts_at equals ends_at and whose completed_at is null.
        // It sorts them by ends_at descending and keeps one, so only the latest such track can
        // reach the flow.
        RoomSQLiteQuery statement = androidx.room.d_2.a(0, "\n        SELECT * FROM time_tracks \n        WHERE starts_at == ends_at AND completed_at IS NULL\n        ORDER BY ends_at DESC\n        LIMIT 1\n        ");
        String[] tables = {"time_tracks"};
        TimeTrackCall call = new TimeTrackCall(db, statement, 1);
        F_2 queryFlow = androidx.room.d_2.b(db.db, tables, call);
        g_2 filtered = kotlinx.coroutines.flow.i_2.k(new TimeTrackFlowFilter(queryFlow, holder, 0));
        // One dispatcher value is reused for both i_2.r calls below, after the filter and after
        // the first DelegatingFlow.
        l7.e_2 dispatcher = kotlinx.coroutines.J_2.a;
        g_2 onDispatcher = kotlinx.coroutines.flow.i_2.r(filtered, dispatcher);
        TransformingFlow transformed = new TransformingFlow(onDispatcher, 1);
        g_2 delegated = kotlinx.coroutines.flow.i_2.r(kotlinx.coroutines.flow.i_2.k(new DelegatingFlow(transformed, 3)), dispatcher);
        TransformingFlow transformed2 = new TransformingFlow(delegated, 2);
        // The final DelegatingFlow and a block holding this manager go to i_2.h together with the
        // caller's continuation.
        Object result = kotlinx.coroutines.flow.i_2.h(new DelegatingFlow(transformed2, 5), new OngoingTimeTrackNotificationManager$startObservingOngoingTimeTracks$4(this, null), continuation);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller knows this call
        // has not finished. Any other result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
