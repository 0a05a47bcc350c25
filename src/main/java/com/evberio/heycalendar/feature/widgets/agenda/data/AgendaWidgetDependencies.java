/*
 * Bundles the date-time provider and the merged calendar local source. AgendaWidgetViewModel reads
 * the first-day-of-week stream from the provider and passes the whole object to the repository's
 * flatMapLatest step.
 */
package com.evberio.heycalendar.feature.widgets.agenda.data;

import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource;
import com.evberio.heyshared.library.datetime.DateTimeProvider;

public final class AgendaWidgetDependencies {
    public final MergedCalendarLocalSource calendarRepository;
    public final DateTimeProvider dateTimeProvider;

    public AgendaWidgetDependencies(DateTimeProvider dateTimeProvider, MergedCalendarLocalSource mergedCalendarLocalSource) {
        this.dateTimeProvider = dateTimeProvider;
        this.calendarRepository = mergedCalendarLocalSource;
    }
}
