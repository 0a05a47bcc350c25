package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.i_2
import androidx.glance.unit.ColorProvider
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.LazyItemScope
import app.todos.Todo
import app.ui.helpers.asComposable
import app.ui.helpers.asComposable1
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaDateLabel
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaItemContentLambda
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaItemKeyLambda
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetComposables
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosItemContentLambda
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosItemKeyLambda
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosSlot
import ui.agenda.widget.UiDayTitle

/*
 * The widgets' small shared parts (day titles, add buttons, dividers, the todos header), for the
 * decompiled callers that hand over their composer: each runs its source-level composable in the
 * caller's composition.
 */

/** A day title of the agenda widget: the day number (circled when it is today) and the day's name. */
fun AgendaDayTitle(title: UiDayTitle, modifier: GlanceModifier, composer: Composer) {
    callComposable(composer) { AgendaDayTitle(title, modifier) }
}

/** A round add button of a widget header: [content] (the icon) on [background], opening [action]. */
fun WidgetAddButton(
    action: Action,
    background: ColorProvider,
    size: Float,
    modifier: GlanceModifier?,
    content: androidx.compose.runtime.internal.a_2,
    composer: Composer,
) {
    callComposable(composer) { WidgetAddButton(action, background, size, modifier, content) }
}

/** A thin line across [modifier]'s box, between two parts of a widget list. */
fun WidgetDivider(modifier: GlanceModifier, composer: Composer) {
    callComposable(composer) { WidgetDivider(modifier) }
}

/** The todos widget's header: its title and its add button (TodosSlot's first variant) in a row. */
fun TodosHeader(todosUrl: String, packageId: String, modifier: GlanceModifier, composer: Composer) {
    callComposable(composer) { TodosHeader(todosUrl, packageId, modifier) }
}

@Composable
private fun AgendaDayTitle(title: UiDayTitle, modifier: GlanceModifier) {
    val composer = o_2.wrap(currentComposer)
    val colors = GlanceTheme.colors
    val typography = LocalWidgetTypography.current
    val dimensions = LocalWidgetDimensions.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.Center) {
            AgendaDateLabel(title.isToday, title.dayNumber, i_2.a(typography.heading, colors.onSurface, null, null, null, 126))
                .invoke(o_2.wrap(currentComposer), 0)
        }
        Spacer(modifier = GlanceModifier.width(dimensions.spaceXS.dp))
        Text(
            text = title.customTitle?.format2(composer) ?: "${title.dayName.format2(composer)} ${title.month.format2(composer)}",
            style = typography.labelStyle.copy(color = colors.onSurface),
            maxLines = 1,
        )
    }
}

@Composable
private fun WidgetAddButton(
    action: Action,
    background: ColorProvider,
    size: Float,
    modifier: GlanceModifier?,
    content: androidx.compose.runtime.internal.a_2,
) {
    // No size given (0) takes the minimum touch target.
    val side = if (size > 0f) size.dp else 48.dp
    Box(
        modifier =
            (modifier ?: GlanceModifier)
                .size(side)
                .cornerRadius(side / 2)
                .background(background)
                .clickable(if (action is androidx.glance.appwidget.action.e_2) action.real else action),
        contentAlignment = Alignment.Center,
    ) {
        asComposable(content)()
    }
}

@Composable
private fun WidgetDivider(modifier: GlanceModifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Spacer(modifier = GlanceModifier.fillMaxWidth().height(1.dp).background(GlanceTheme.colors.outline))
    }
}

@Composable
private fun TodosHeader(todosUrl: String, packageId: String, modifier: GlanceModifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TodosSlot(todosUrl, packageId, 0).invoke(this, o_2.wrap(currentComposer), 0)
    }
}

/** The agenda widget's list: a top spacer, then one row per item (days, events, dividers, spacers). */
fun AgendaList(items: List<Any?>, modifier: GlanceModifier, composer: Composer) {
    callComposable(composer) {
        LazyColumn(modifier = modifier) {
            item(Long.MIN_VALUE, asComposable1<LazyItemScope>(AgendaWidgetComposables.topSpacer))
            items(items.size, AgendaItemKeyLambda(items), asItemContent(AgendaItemContentLambda(items)))
        }
    }
}

/** The todos widget's list: the header, then one row per todo; a tap on a row opens [todosUrl]. */
fun TodosList(
    todos: List<Todo>,
    todosUrl: String,
    newTodoUrl: String,
    packageId: String,
    modifier: GlanceModifier,
    composer: Composer,
) {
    callComposable(composer) {
        LazyColumn(modifier = modifier) {
            item(Long.MIN_VALUE) {
                TodosSlot(newTodoUrl, packageId, 2).invoke(this, o_2.wrap(currentComposer), 0)
            }
            items(todos.size, TodosItemKeyLambda(todos), asItemContent(TodosItemContentLambda(todos, todosUrl, packageId)))
        }
    }
}

/** An item lambda of the decompiled code (scope, index, composer, changed) as a lazy list's item content. */
@Suppress("UNCHECKED_CAST")
private fun asItemContent(content: Any): @Composable LazyItemScope.(Int) -> Unit {
    val block = content as (Any?, Any?, Any?, Any?) -> Any?
    return { index -> block(this, index, o_2.wrap(currentComposer), 0) }
}
