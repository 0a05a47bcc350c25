/*
 * Prepares the agenda widget's data. The constructor builds one content flow from the
 * first-day-of-week stream through the repository step and event filtering. flow() pairs the
 * time-zone stream with that content through AgendaWidgetViewModel$observeContent$1 and passes the
 * result with J_2.a to i_2.r. filterEventsFrom trims a day's single-day timed events against a
 * given time.
 */
package com.evberio.heycalendar.feature.widgets.agenda.presentation;

import app.buildconfig.AppBuildConfig;
import app.calendar.event.Day;
import app.calendar.event.TimedEventOverview;
import app.logging.AbstractLogger;
import app.navigation.CalendarUrlBuilder;

import com.evberio.heycalendar.CalendarScopeKeeper;
import com.evberio.heycalendar.feature.widgets.agenda.data.AgendaWidgetDependencies;
import com.evberio.heycalendar.feature.widgets.agenda.data.AgendaWidgetRepository$observe$$inlined$flatMapLatest$1;
import com.evberio.heyshared.library.datetime.DateTimeProvider;

import java.time.LocalDateTime;
import java.util.ArrayList;

import kotlinx.coroutines.J_2;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.z_2;

public final class AgendaWidgetViewModel extends AbstractLogger {
    public final AgendaFlow contentFlow;
    public final DateTimeProvider dateTimeProvider;
    public final CalendarUrlBuilder dateFormatter;
    public final AppBuildConfig widgetConfig;

    public AgendaWidgetViewModel(AgendaWidgetDependencies agendaWidgetDependencies, DateTimeProvider dateTimeProvider, CalendarUrlBuilder calendarUrlBuilder, AppBuildConfig appBuildConfig, CalendarScopeKeeper calendarScopeKeeper) {
        super(calendarScopeKeeper, 6);
        this.dateTimeProvider = dateTimeProvider;
        this.dateFormatter = calendarUrlBuilder;
        this.widgetConfig = appBuildConfig;
        // Built from the first day of the week of the dependencies' date-time provider, then
        // passed through the repository's flatMapLatest step and wrapped with variant 0, the event
        // filter.
        this.contentFlow = new AgendaFlow(i_2.v(agendaWidgetDependencies.dateTimeProvider.observeFirstDayOfWeek(), new AgendaWidgetRepository$observe$$inlined$flatMapLatest$1(null, agendaWidgetDependencies)), 0);
    }

    // Keeps the day's events whose time is not before the given time.
    public static ArrayList<TimedEventOverview> filterEventsFrom(Day day, LocalDateTime time) {
        // A fresh list is returned each call; a day with no single-day timed events gives an empty
        // list, and kept events stay in the day's order.
        ArrayList<TimedEventOverview> list = new ArrayList<>();
        for (TimedEventOverview event : day.getSingleDayTimedEvents()) {
            // Only the inclusive end is tested and the start is ignored, so an event already under
            // way is kept. For time 10:00, an event ending at 10:00 is kept and one ending at 9:59
            // is dropped.
            if (event.getDateTimes().getEndInclusive().compareTo(time) >= 0) {
                list.add(event);
            }
        }
        return list;
    }

    @Override
    public final g_2 flow() {
        // Each call builds a new combined flow, but all of them share the single contentFlow made
        // in the constructor.
        return i_2.r(new z_2(this.dateTimeProvider.observeTimeZone(), this.contentFlow, new AgendaWidgetViewModel$observeContent$1(this, null)), J_2.a);
    }
}
