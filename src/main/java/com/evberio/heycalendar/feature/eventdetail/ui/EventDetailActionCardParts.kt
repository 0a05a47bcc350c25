package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.calendar.colors.CalendarColorMapper
import app.ui.events.UiEventDetail
import app.ui.events.UiEventDetailState
import app.ui.events.UiMainActionEventProperty
import color.ColorProvider

// What the event card with a floating main action button (EventDetailActionCard in
// daytitle.ui's DayTitleComposables) reads of the event detail.

/** The shown event; read once the detail is loaded. */
val UiEventDetailState.details: UiEventDetail get() = event!!

/** The event's calendar color, as the theme draws it. */
val UiEventDetail.color: ColorProvider get() = CalendarColorMapper.toColorValue(calendarColor)

/** The event's properties; its main action (a UiMainActionEventProperty) is among them. */
val UiEventDetail.actions: List<Any> get() = properties

/**
 * The card's body: the event's detail ([EventDetail]). Edit hands the state to [onEvent], hide
 * dismisses and a property's link or address goes to [onEvent]; [borderColor] is already the
 * card's border and [onAction] the floating button's.
 */
@Composable
fun EventDetailCardContent(
    borderColor: Color,
    state: UiEventDetailState,
    onDismiss: () -> Unit,
    onEvent: (Any?) -> Unit,
    onAction: (UiMainActionEventProperty) -> Unit,
) {
    EventDetail(state.details, { onEvent(state) }, onDismiss, { onEvent(it) }, Modifier)
}

/** The main action's icon, its text as the description ([EventDetailButtonContent] variant 0). */
@Composable
fun EventActionIcon(action: UiMainActionEventProperty) {
    EventDetailButtonContent(action, 0).invoke(o_2.wrap(currentComposer), 0)
}

/** The main action's text ([EventDetailButtonContent] variant 1). */
@Composable
fun EventActionLabel(action: UiMainActionEventProperty) {
    EventDetailButtonContent(action, 1).invoke(o_2.wrap(currentComposer), 0)
}
