/*
 * Holds one of several single-argument callbacks for the calendar screen and its widgets, and
 * actionKind selects which body invoke runs. All four untyped fields are read through casts that
 * depend on the kind. Three constructors fill the same fields in different orders: the text-link
 * one fixes actionKind to 2, the focus/input one maps focus, update function, description and
 * value, and the general one stores its arguments as given. Pairing a kind with fields of the
 * wrong types fails with ClassCastException at invoke time. Kinds 0 to 5 have their own branch,
 * and every other kind runs the choice-setting branch.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.P0_2
import priverio.ui.UiDay as CalendarMonth
import priverio.ui.PriveRioKey as CalendarPosition
import priverio.PriveRioState as CalendarViewData
import com.evberio.heycalendar.feature.priverio.ui.days.DayScrollRequest as ScrollRequest
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosSlot as TodosHeaderContent
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosItemContentLambda
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosItemKeyLambda
import app.devtools.DevToolSetting
import calendar.ui.UiRenameDayRequest as DayTitleEdit
import app.devtools.SwitchSetting as BooleanSettingItem
import app.devtools.Choice2 as OptionSettingItem
import app.devtools.DevToolSetting as RequiredActionSetting
import app.ui.events.Navigate as OpenUrl
import app.devtools.DevToolSetting as OptionSetting
import app.config.LocalEndpoint as PendingValue
import app.todo.edit.UiTodoEditRequest as TodoEdit
import java.time.YearMonth
import kotlin.Unit

// Single-argument callbacks of the calendar views screen; `actionKind` selects the body.
class PriveRioActionHandler : N6.k_2 {
    /**
     * The fields change meaning by kind. For example, stateHolder is a boolean state for 0, an
     * input value for 1 and 3, a layout-result state for 2, a display string for 4, and the
     * selected-action state for 5 and above.
     */
    val actionKind: Int
    val stateHolder: Any?
    val target: Any?
    val secondaryState: Any?
    val callback: Any?

    // actionKind 2: text layout state, annotated text, link callback, fallback click callback.
    constructor(
        layoutResultState: androidx.compose.runtime.e0_2<*>,
        annotatedString: androidx.compose.ui.text.g_2,
        onOpenLink: (Any?) -> Any?,
        onClick: () -> Any?,
    ) {
        actionKind = 2
        stateHolder = layoutResultState
        target = annotatedString
        secondaryState = onOpenLink
        callback = onClick
    }

    /**
     * Used by the input kinds 1 and 3: hasFocus goes to target, onUpdateInput to secondaryState,
     * description to callback and value to stateHolder. This matches the casts in those branches.
     */
    constructor(
        hasFocus: P0_2<*>,
        onUpdateInput: (Any?, Any?, Any?) -> Any?,
        description: Any?,
        value: androidx.compose.runtime.e0_2<*>,
        actionKind: Int,
    ) {
        this.actionKind = actionKind
        target = hasFocus
        secondaryState = onUpdateInput
        callback = description
        stateHolder = value
    }

    constructor(target: Any?, stateHolder: Any?, secondaryState: Any?, callback: Any?, actionKind: Int) {
        this.actionKind = actionKind
        this.target = target
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.callback = callback
    }

    override fun invoke(p1: Any?): Any? {
        when (actionKind) {
            0 -> {
                // Month pick: the boolean state is set to false first, then the first loaded day
                // whose date lies in the chosen YearMonth is looked up.
                val yearMonth = p1 as YearMonth
                (stateHolder as androidx.compose.runtime.e0_2<Any?>).setValue(false)
                val month = (target as CalendarViewData).calendar.days.firstOrNull {
                    YearMonth.from((it as CalendarMonth).date) == yearMonth
                } as CalendarMonth?
                if (month != null) {
                    val position = month.key.value
                    (secondaryState as androidx.compose.runtime.e0_2<Any?>).setValue(CalendarPosition(position))
                    val exceededDateState = callback as androidx.compose.runtime.e0_2<Any?>
                    // The new ScrollRequest increments the version, for example 4 to 5. Two
                    // requests for the same position therefore still differ.
                    val current = exceededDateState.getValue() as ScrollRequest
                    exceededDateState.setValue(
                        ScrollRequest(current.version + 1, CalendarPosition(position)),
                    )
                }
            }

            1 -> {
                // Reports only while the focus state is true. It passes the day title id, the text
                // read from the input value and the request's date to the update function.
                if ((target as P0_2<*>).getValue() as Boolean) {
                    val onUpdateInput = callback as DayTitleEdit
                    (secondaryState as (Any?, Any?, Any?) -> Any?).invoke(
                        onUpdateInput.dayTitleId,
                        ((stateHolder as androidx.compose.runtime.e0_2<*>).getValue() as androidx.compose.ui.text.input.A_2).a.a,
                        onUpdateInput.date,
                    )
                }
            }

            2 -> {
                val position = p1 as Y.c_2
                // With no stored result the tap is ignored. Otherwise rawClick.b.e turns the tap
                // position into an index.
                val rawClick = (stateHolder as androidx.compose.runtime.e0_2<*>).getValue() as androidx.compose.ui.text.G_2?
                if (rawClick != null) {
                    val characterIndex = rawClick.b.e(position.a)
                    val ranges = (target as androidx.compose.ui.text.g_2).d
                    // String annotations whose range covers the tapped character.
                    val linkAnnotations: List<Any?> = if (ranges != null) {
                        val matching = ArrayList<Any?>(ranges.size)
                        for (i in 0 until ranges.size) {
                            val range = ranges[i] as androidx.compose.ui.text.e_2<*>
                            // A range is kept only when its item is a String and h_2.c accepts the
                            // collapsed span (index, index) against the range's b and c bounds.
                            if (range.a is String && androidx.compose.ui.text.h_2.c(characterIndex, characterIndex, range.b, range.c)) {
                                matching.add(range)
                            }
                        }
                        matching
                    } else {
                        emptyList()
                    }
                    // The first matching range tagged SpannableTag supplies the URL, which is sent
                    // as OpenUrl to the link callback. With no such tag, the plain click callback
                    // runs instead.
                    val uriAnnotation = linkAnnotations.firstOrNull {
                        (it as androidx.compose.ui.text.e_2<*>).d == "SpannableTag"
                    } as androidx.compose.ui.text.e_2<*>?
                    if (uriAnnotation != null) {
                        val url = uriAnnotation.a as String
                        (secondaryState as (Any?) -> Any?).invoke(OpenUrl(url))
                    } else {
                        (callback as () -> Any?).invoke()
                    }
                }
            }

            3 -> {
                if ((target as P0_2<*>).getValue() as Boolean) {
                    val value = stateHolder as P0_2<*>
                    val onUpdateInput = callback as TodoEdit
                    (secondaryState as (Any?, Any?, Any?) -> Any?).invoke(
                        onUpdateInput.id,
                        (value.getValue() as androidx.compose.ui.text.input.A_2).a.a,
                        onUpdateInput.date,
                    )
                }
            }

            4 -> {
                val scope = p1 as androidx.glance.appwidget.lazy.e_2
                val color = secondaryState as String
                val displayText = stateHolder as String
                val header = TodosHeaderContent(displayText, color, 2)
                scope.a(Long.MIN_VALUE, androidx.compose.runtime.internal.a_2(1935780119, header, true))
                val items = target as List<*>
                val size = items.size
                val itemKey = TodosItemKeyLambda(items as List<app.todos.Todo>)
                val itemClick = callback as String
                val itemContent = TodosItemContentLambda(items as List<app.todos.Todo>, itemClick, color)
                scope.b(size, itemKey, androidx.compose.runtime.internal.a_2(33490014, itemContent, true))
            }

            5 -> {
                // Applies the switch value to the setting. A PendingValue result is only stored in
                // the selected-action state, and the error state and callback are left alone.
                val calendarState = (target as BooleanSettingItem).setting.withValue(p1 as Boolean)
                val selectedActionState = stateHolder as androidx.compose.runtime.e0_2<Any?>
                val errorState = secondaryState as androidx.compose.runtime.e0_2<Any?>
                if (calendarState.value is PendingValue) {
                    selectedActionState.setValue(calendarState)
                } else {
                    // A setting that requires Logout is not applied: the selection is cleared, the
                    // setting goes into the error state, and the method returns before the
                    // callback runs.
                    if (calendarState.requiredAction == DevToolSetting.RequiredAction.Logout) {
                        selectedActionState.setValue(null)
                        errorState.setValue(calendarState)
                        return Unit
                    }
                    (callback as (Any?) -> Any?).invoke(calendarState)
                    // After a successful apply through the callback, both states are cleared.
                    selectedActionState.setValue(null)
                    errorState.setValue(null)
                }
            }

            else -> {
                // Same flow as kind 5 for choice settings. A null p1 throws at the !!.
                val calendarState = ((target as OptionSettingItem).setting as OptionSetting).withValue(p1!!)
                val selectedActionState = stateHolder as androidx.compose.runtime.e0_2<Any?>
                val errorState = secondaryState as androidx.compose.runtime.e0_2<Any?>
                if ((calendarState as OptionSetting).value is PendingValue) {
                    selectedActionState.setValue(calendarState)
                } else {
                    if ((calendarState as RequiredActionSetting).requiredAction == DevToolSetting.RequiredAction.Logout) {
                        selectedActionState.setValue(null)
                        errorState.setValue(calendarState)
                        return Unit
                    }
                    (callback as (Any?) -> Any?).invoke(calendarState)
                    selectedActionState.setValue(null)
                    errorState.setValue(null)
                }
            }
        }
        return Unit
    }
}
