package com.evberio.heycalendar.feature.widgets.todos.data;

import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource;
import com.evberio.heyshared.library.datetime.DateTimeProvider;

public final class TodosWidgetData {
    public final DateTimeProvider dateTimeProvider;
    public final MergedCalendarLocalSource calendarRepository;

    public TodosWidgetData(DateTimeProvider dateTimeProvider, MergedCalendarLocalSource calendarRepository) {
        this.dateTimeProvider = dateTimeProvider;
        this.calendarRepository = calendarRepository;
    }
}
