package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;

import app.todos.Todo;
import app.ui.widget.WidgetRowsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.agenda.widget.UiAllDayEvent;
import ui.agenda.widget.UiTimedEvent;

/**
 * The content of the widget rows, chosen by kind: 3 a todo checkbox's mark (target the Boolean
 * completed state, a Box content), 5 an all-day event (a Row content), 6 a timed event (a Column
 * content) and 8 a todo row (a Row content). Called with or without the layout's scope.
 */
public final class DaysContentLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object target;
    public final int kind;

    public DaysContentLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 3:
                WidgetRowsKt.TodoCheckMark((Boolean) target, c);
                break;
            case 5:
                WidgetRowsKt.AllDayEventRowContent((UiAllDayEvent) target, c);
                break;
            case 6:
                WidgetRowsKt.TimedEventRowContent((UiTimedEvent) target, c);
                break;
            default:
                WidgetRowsKt.TodoRowContent((Todo) target, c);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The scope of a Row or Column content is not used. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
