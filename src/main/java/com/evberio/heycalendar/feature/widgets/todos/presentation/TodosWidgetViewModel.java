package com.evberio.heycalendar.feature.widgets.todos.presentation;

import app.logging.AbstractLogger;

import com.evberio.heycalendar.feature.widgets.todos.data.TodosWidgetData;
import com.evberio.heycalendar.feature.widgets.todos.data.TodosWidgetRepository$observe$$inlined$flatMapLatest$1;
import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaFlow;
import com.evberio.heycalendar.CalendarScopeKeeper;

import app.navigation.CalendarUrlBuilder;

import app.buildconfig.AppBuildConfig;


import kotlinx.coroutines.J_2;
import kotlinx.coroutines.flow.i_2;

public final class TodosWidgetViewModel extends AbstractLogger {
    public final AppBuildConfig analytics;
    public final TodosWidgetData repository;
    public final CalendarUrlBuilder dispatcher;

    @Override
    public final kotlinx.coroutines.flow.g_2 flow() {
        TodosWidgetData repository = this.repository;
        // The identity's first day of the week is the only upstream source of this flow.
        // Each value goes to the repository's flatMapLatest step. The result is wrapped
        // with 2, where the countdowns widget uses 1.
        AgendaFlow agendaFlow = new AgendaFlow(i_2.v(repository.dateTimeProvider.observeFirstDayOfWeek(), new TodosWidgetRepository$observe$$inlined$flatMapLatest$1(null, repository)), 2);
        // The dispatcher is applied only once here, after the final step, which takes this view
        // model.
        return i_2.r(new androidx.core.performance.play.services.b_2(5, agendaFlow, this), J_2.a);
    }

    public TodosWidgetViewModel(TodosWidgetData repository, CalendarUrlBuilder dispatcher, AppBuildConfig analytics, CalendarScopeKeeper scope) {
        super(scope, 6);
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
    }
}
