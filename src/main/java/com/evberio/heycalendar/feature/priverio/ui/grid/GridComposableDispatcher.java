/*
 * Acts as one restart callback shared by many composable functions across calendar, widget and
 * dev-tools screens. The integer kind set at construction decides which function invoke calls
 * again, and subject and argument carry that function's two data parameters as untyped objects.
 * Each branch casts them to the types that function needs, passes on the composer given to invoke,
 * and derives the flags from the stored changed value, with bit 0 set, through p_2.i0. The
 * incoming changed argument is only checked for null and is otherwise ignored, and every branch
 * returns Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import ui.agenda.widget.UiAgendaWidgetState;
import ui.agenda.widget.UiAllDayEvent;
import ui.agenda.widget.UiDayTitle;
import ui.agenda.widget.UiTimedEvent;
import androidx.compose.foundation.layout.k0_2;
import priverio.ui.UiDay;
import priverio.ui.UiMonth;
import priverio.ui.UiMonthTitle;
import priverio.ui.Week;
import com.evberio.heycalendar.feature.priverio.ui.screen.Action;
import com.evberio.heycalendar.feature.priverio.ui.screen.CalendarScreenKt;
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioScreenKt;
import com.evberio.heycalendar.feature.eventdetail.ui.EventPropertiesComposableKt;
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetContent;
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidget;
import com.evberio.heycalendar.feature.widgets.todos.ui.TodoComposablesKt;
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosWidget;
import com.evberio.heycalendar.library.widgets.ui.BaseWidget;
import com.evberio.heycalendar.library.widgets.ui.WidgetContainerKt;
import components.CountdownTileKt;
import com.evberio.shared.feature.devtools.ui.DevToolsUiKtKt;
import com.evberio.shared.feature.devtools.ui.LogsPanelComposableKt;
import com.evberio.shared.library.seti.component.SetiComponents;
import model.CountdownItem;
import model.CountdownsWidgetContent;
import app.ui.events.UiDateTime;
import app.devtools.Choice;
import app.devtools.Info;
import app.devtools.LogEntry;
import app.devtools.Switch;
import forms.ToDoCheckedFormsKt;
import callbacks.ChatBinaryCallback;
import kotlin.jvm.functions.Function0;
import app.ui.helpers.ComposeHelpers;
import routes.CalendarRoutesActionsKt;
import text.rep.SearchText;
import app.todos.Todo;
import app.todos.UiTodosWidgetState;
import app.result.Unauthorized;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class GridComposableDispatcher implements ChatBinaryCallback {
    /**
     * Selects the target in invoke; any value outside 0 to 22 reaches the default branch, which
     * expects a Function0 subject and an a_2 argument.
     */
    public final int kind;
    /**
     * Usually the first data argument of the target; for kinds 8, 14, 16 and 17 it is instead the
     * object whose method is called.
     */
    public final Object subject;
    /**
     * Second argument; its expected type depends on kind, for example a q_2 for kind 0 and a
     * glance m_2 for kind 7.
     */
    public final Object argument;
    /**
     * Saved from the first call and combined with 1 on every later call.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first and kind second, so
     * swapping them silently dispatches to the wrong branch.
     */
    public GridComposableDispatcher(int changed, int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // Casting to Integer throws ClassCastException for any other boxed type; a null passes the
        // cast and is caught by the getClass or intValue call in each branch.
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // Only forces a NullPointerException on a null argument; the value itself is
                    // not used.
                    changedValue.getClass();
                    // Setting bit 0 first means, for example, that a saved changed of 6 reaches
                    // p_2.i0 as 7.
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Kinds 0 to 5 share this shape: the data object is in subject and a q_2 is in
                    // argument.
                    io.sentry.config.a_2.a((UiDay) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    CalendarRoutesActionsKt.WeekHeader((Week) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ToDoCheckedFormsKt.ActionButton((Action) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    PriveRioScreenKt.SearchTextItem((SearchText) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    CalendarScreenKt.MonthView((UiMonth) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    androidx.transition.s_2.g((UiMonthTitle) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // This branch and kinds 8, 14 and 16 use intValue instead of getClass; both
                    // throw on null, so the effect is the same.
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Here subject is the k0_2 receiver and the date-time is argument, the reverse
                    // of the data-first order used by most kinds.
                    EventPropertiesComposableKt.DateTimeRow((k0_2) subject, (UiDateTime) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // From here on, kinds 7, 9, 10, 11, 13 and 15 take a glance m_2 as argument
                    // instead of a q_2, while kind 12 takes it as subject.
                    androidx.transition.s_2.c((ArrayList) subject, (androidx.glance.m_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ((AgendaWidgetContent) subject).Content((UiAgendaWidgetState) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    io.sentry.config.a_2.d((UiDayTitle) subject, (androidx.glance.m_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ComposeHelpers.TimedEvent((UiTimedEvent) subject, (androidx.glance.m_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ComposeHelpers.AllDayEvent((UiAllDayEvent) subject, (androidx.glance.m_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.argument;
                    // Subject and argument swap roles here: subject is the m_2 and argument is the
                    // a_2 content, while the two nulls, 0.0f and the final 14 are constant in this
                    // branch.
                    WidgetContainerKt.WidgetContainer((androidx.glance.m_2) subject, null, null, 0.0f, content, composer, flags, 14);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    CountdownTileKt.CountdownTile((CountdownItem) subject, (androidx.glance.m_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ((CountdownsWidget) subject).Content((CountdownsWidgetContent) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    TodoComposablesKt.TodoItem((Todo) subject, (androidx.glance.m_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    changedValue.intValue();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ((TodosWidget) subject).Content((UiTodosWidgetState) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Unauthorized is the argument and the BaseWidget is the receiver; no q_2 or
                    // m_2 is passed in this branch.
                    Unauthorized unauthorized = (Unauthorized) this.argument;
                    ((BaseWidget) subject).UnauthorizedContent(unauthorized, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    LogsPanelComposableKt.LogLevelText((LogEntry) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Subject must be a List; its element type is not checked here.
                    DevToolsUiKtKt.SettingsList((List) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Kinds 20, 21 and 22 each cast subject to a different dev-tools type, Info,
                    // Choice and Switch in that order, so kind and subject must be chosen
                    // together.
                    DevToolsUiKtKt.ActionRow((Info) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    DevToolsUiKtKt.InfoRow((Choice) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    DevToolsUiKtKt.ToggleRow((Switch) subject, (androidx.compose.ui.q_2) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.argument;
                    // Catches every kind not listed above, so an unknown kind with a subject that
                    // is not a Function0 fails at this cast.
                    SetiComponents.ActionContent((Function0) subject, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
