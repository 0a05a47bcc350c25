/*
 * Builds the data stream for the countdowns widget. flow() reads today's date from the
 * repository's date-time provider and builds a Room query that joins calendars to calendar_status.
 * It hands the query source and a repository step carrying that date to i_2.v. The result then
 * passes through AgendaFlow, TransformingFlow and a last stage that also receives this view model,
 * and both dispatcher stages use J_2.a. The constructor passes the logger scope up to
 * AbstractLogger.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.presentation;

import app.logging.AbstractLogger;

import app.database.dao.CalendarDaoImpl;
import app.database.dao.CalendarQueryCallable;

import androidx.room.d_2;
import androidx.room.RoomSQLiteQuery;

import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaFlow;
import com.evberio.heycalendar.feature.backgroundimages.data.TransformingFlow;
import com.evberio.heycalendar.feature.widgets.countdowns.data.CountdownsWidgetRepository;
import com.evberio.heycalendar.feature.widgets.countdowns.data.CountdownsWidgetRepository$observe$$inlined$flatMapLatest$1;
import com.evberio.heycalendar.CalendarScopeKeeper;

import app.navigation.CalendarUrlBuilder;

import app.buildconfig.AppBuildConfig;

import com.evberio.heyshared.library.datetime.DateTimeProvider;

import java.time.LocalDate;
import java.util.TreeMap;

import kotlinx.coroutines.J_2;
import kotlinx.coroutines.flow.internal.h_2;

public final class CountdownsWidgetViewModel extends AbstractLogger {
    public final AppBuildConfig analytics;
    public final CountdownsWidgetRepository repository;
    public final CalendarUrlBuilder dispatcher;
    public final DateTimeProvider dateTimeProvider;

    @Override
    public final kotlinx.coroutines.flow.g_2 flow() {
        CountdownsWidgetRepository repository = this.repository;
        DateTimeProvider dateTimeProvider = repository.dateTimeProvider;
        // The date is read once for each call of flow() and given to the repository step as a
        // fixed value.
        LocalDate date = dateTimeProvider.now().toLocalDate();
        CalendarDaoImpl calendarDao = repository.calendarDao;
        calendarDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Only calendars whose status marks them as enabled
        RoomSQLiteQuery query = d_2.a(0, "SELECT calendars.* FROM calendars JOIN calendar_status ON calendars.id = calendar_status.calendar_id WHERE calendar_status.is_enabled = 1");
        // Keep this list in step with the tables the SQL above reads, because the list and the
        // callable go into the same database call.
        String[] tables = { "calendars", "calendar_status" };
        CalendarQueryCallable callable = new CalendarQueryCallable(calendarDao, query, 6);
        h_2 source = kotlinx.coroutines.flow.i_2.v(d_2.b(calendarDao.database, tables, callable), new CountdownsWidgetRepository$observe$$inlined$flatMapLatest$1(null, repository, date));
        AgendaFlow agendaFlow = new AgendaFlow(source, 1);
        // This dispatcher is applied twice: once after the agenda stage and again on the final
        // stage.
        l7.e_2 dispatcher = J_2.a;
        kotlinx.coroutines.flow.g_2 flowOnDispatcher = kotlinx.coroutines.flow.i_2.r(agendaFlow, dispatcher);
        TransformingFlow transformingFlow = new TransformingFlow(flowOnDispatcher, 3);
        return kotlinx.coroutines.flow.i_2.r(new androidx.core.performance.play.services.b_2(4, transformingFlow, this), dispatcher);
    }

    public CountdownsWidgetViewModel(CountdownsWidgetRepository repository, DateTimeProvider dateTimeProvider, CalendarUrlBuilder dispatcher, AppBuildConfig analytics, CalendarScopeKeeper scope) {
        super(scope, 6);
        this.repository = repository;
        this.dateTimeProvider = dateTimeProvider;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
    }
}
