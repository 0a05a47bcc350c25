package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.Text
import app.todos.Todo
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.widgets.todos.ui.TodoCheckbox
import com.evberio.heycalendar.library.resources.R
import ui.agenda.widget.EventContent
import ui.agenda.widget.TimedEventContent
import ui.agenda.widget.UiAllDayEvent
import ui.agenda.widget.UiTimedEvent

/*
 * The contents of the widget rows (DaysContentLambda's kinds), run in the caller's composition.
 */

/** The mark inside a todo's checkbox: a check when [isCompleted], nothing otherwise. */
fun TodoCheckMark(isCompleted: Boolean, composer: Composer) {
    callComposable(composer) {
        if (isCompleted) {
            Image(
                provider = ImageProvider(R.drawable.ic_widget_check),
                contentDescription = null,
                colorFilter = ColorFilter.tint(GlanceTheme.colors.primary),
            )
        }
    }
}

/** An all-day event row of the agenda widget. */
fun AllDayEventRowContent(event: UiAllDayEvent, composer: Composer) {
    callComposable(composer) { EventContent(event) }
}

/** A timed event row of the agenda widget. */
fun TimedEventRowContent(event: UiTimedEvent, composer: Composer) {
    callComposable(composer) { TimedEventContent(event) }
}

/** A todo row of the todos widget: its checkbox, then its title. */
fun TodoRowContent(todo: Todo, composer: Composer) {
    callComposable(composer) {
        TodoCheckbox(todo.isDone, GlanceModifier, o_2.wrap(currentComposer), 0)
        Spacer(modifier = GlanceModifier.width(LocalWidgetDimensions.current.spaceS.dp))
        Text(
            text = todo.title.resolve(),
            style = LocalWidgetTypography.current.bodyStyle.copy(color = GlanceTheme.colors.onSurface),
            maxLines = 1,
        )
    }
}
