/*
 * Material 3 date and time pickers are placed on a background-coloured surface, and dialog
 * variants host the same pickers in a DismissibleDialog. Each picker builds its state from the
 * given value, then hands that state and its callbacks to PickerSection or SliderSettingItem.
 * Their untyped results are cast back to Long or LocalTime. The overloads that take composer and
 * changed parameters adapt untyped callbacks and a modifier reference, then call the composable
 * versions through callComposable.
 */
@file:JvmName("CalendarComponentsKt")

package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import callbacks.ChatUnaryCallback
import callbacks.NullaryCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import app.ui.helpers.callComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import color.ColorValue
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import text.rep.SearchText
import theme.LocalColors as LocalSetiColors

/**
 * Surface width in dp for the time picker in vertical layout.
 */
private const val PortraitWidth = 344f

/**
 * Surface width in dp for the time picker in horizontal layout.
 */
private const val LandscapeWidth = 544f

/**
 * Applied in dp as the width of the date picker's surface.
 */
private const val PickerHeight = 380f

/**
 * The button for second, showing titleLambda, is placed before the one for first, showing
 * submitLambda; both use the theme's primary colour.
 */
@Composable
fun DualColorBox(first: () -> Unit, second: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ContentActionButton(second, content = PickerLambdas.titleLambda, color = ColorValue(LocalSetiColors.current.primary))
        ContentActionButton(first, content = PickerLambdas.submitLambda, color = ColorValue(LocalSetiColors.current.primary))
    }
}

/**
 * Selection is limited to dateRange, and the picked value reaches onSubmit as epoch milliseconds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePicker(
    date: LocalDate,
    dateRange: ClosedRange<LocalDate>,
    enabled: Boolean,
    onSubmit: (timestamp: Long) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
    searchText: SearchText,
) {
    // Years of the picker are limited to the part of the default range covered by dateRange
    val range = remember(dateRange) {
        // With a default of 1900..2100 and a dateRange of 2020-03-01..2150-01-01, this gives
        // 2020..2100; a dateRange wholly outside the default gives first above last, an empty
        // range in which no year is selectable.
        IntRange(
            maxOf(dateRange.start.year, DatePickerDefaults.YearRange.first),
            minOf(dateRange.endInclusive.year, DatePickerDefaults.YearRange.last)
        )
    }
    // The initial selection is date at UTC midnight in epoch millis, so 2024-01-02 gives
    // 1704153600000; enabled opens the text input mode, otherwise the calendar grid.
    val state = rememberDatePickerState(
        date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
        yearRange = range,
        initialDisplayMode = if (enabled) DisplayMode.Input else DisplayMode.Picker,
        selectableDates = object : SelectableDates {
            // Converts back in UTC, the zone used for the initial millis, so each picker day maps
            // to the same LocalDate; both ends of dateRange are selectable.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate() in dateRange

            // Uses the same clamped range that is passed as yearRange, so the year list and this
            // check agree.
            override fun isSelectableYear(year: Int): Boolean = year in range
        }
    )
    // The fixed width is set before the caller's modifier, which then applies after it; the submit
    // callback casts its value to Long, so any other type from PickerSection throws a
    // ClassCastException.
    SetiSurface(
        Modifier.width(PickerHeight.dp).wrapContentHeight().then(modifier),
        color = ColorValue(LocalSetiColors.current.background),
        elevation = 0,
        content = {
            PickerSection(
                enabled,
                searchText,
                state, ChatUnaryCallback { onSubmit(it as Long) }, NullaryCallback { onCancel() }
            ).invoke(o_2.wrap(currentComposer), 0)
        }
    )
}

@Composable
fun DateRangeDialog(
    date: LocalDate,
    dateRange: ClosedRange<LocalDate>,
    enabled: Boolean,
    onSubmit: (timestamp: Long) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
    searchText: SearchText,
) {
    // onCancel serves both as the dialog's dismiss action and as the picker's cancel action.
    DismissibleDialog(onCancel, content = {
        DateRangePicker(
            date, dateRange, enabled, onSubmit, onCancel, Modifier, searchText
        )
    })
}

/**
 * [DateRangePicker] as its decompiled callers call it: the callbacks as plain function values, the
 * caller's composer and changed flags.
 */
fun DateRangePicker(
    date: LocalDate,
    dateRange: ClosedRange<LocalDate>,
    enabled: Boolean,
    onSubmit: (Any?) -> Any?,
    onCancel: () -> Any?,
    modifier: q_2?,
    searchText: SearchText,
    composer: k_2,
    changed: Int,
) = callComposable(composer) {
    // Wraps the untyped callbacks in typed lambdas and drops their results, then turns the
    // modifier reference back into a Modifier before calling the composable overload.
    DateRangePicker(date, dateRange, enabled, { timestamp: Long -> onSubmit(timestamp) }, { onCancel() }, ModifierRef.unwrap(modifier), searchText)
}

/** [DateRangeDialog] in the same decompiled form. */
fun DateRangeDialog(
    date: LocalDate,
    dateRange: ClosedRange<LocalDate>,
    enabled: Boolean,
    onSubmit: (Any?) -> Any?,
    onCancel: () -> Any?,
    modifier: q_2?,
    searchText: SearchText,
    composer: k_2,
    changed: Int,
) = callComposable(composer) {
    // Same adaptation as the DateRangePicker overload, but leading to the dialog.
    DateRangeDialog(date, dateRange, enabled, { timestamp: Long -> onSubmit(timestamp) }, { onCancel() }, ModifierRef.unwrap(modifier), searchText)
}

/**
 * Layout and surface width follow the screen's orientation, and the picked time comes back through
 * onSubmit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePicker(
    time: LocalTime,
    timeHourFormat: TimeHourFormat,
    onSubmit: (localTime: LocalTime) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
    searchText: SearchText,
) {
    // Only hour and minute seed the state, so the seconds of time are not shown; any format other
    // than Hours24 gives a 12-hour dial.
    val state = rememberTimePickerState(
        initialHour = time.hour, initialMinute = time.minute,
        is24Hour = timeHourFormat == TimeHourFormat.Hours24
    )
    val configuration = LocalConfiguration.current
    // Horizontal only when the screen is wider than it is tall: 800 dp wide by 400 dp high gives
    // Horizontal and a 544 dp surface, while a square screen stays Vertical.
    val layoutType = if (configuration.screenHeightDp < configuration.screenWidthDp) {
        TimePickerLayoutType.Horizontal
    } else {
        TimePickerLayoutType.Vertical
    }
    val vertical = layoutType == TimePickerLayoutType.Vertical
    // The submit callback passed to SliderSettingItem casts its value to LocalTime, so any other
    // value type throws a ClassCastException.
    SetiSurface(
        modifier = Modifier
            .width(
                if (vertical) PortraitWidth.dp else LandscapeWidth.dp
            )
            .wrapContentHeight()
            .then(modifier), color = ColorValue(LocalSetiColors.current.background),
        elevation = 0,
        // The layout type goes on raw (the value class holds an Int, whose hash is that Int).
        content = {
            SliderSettingItem(ChatUnaryCallback { onSubmit(it as LocalTime) }, state, NullaryCallback { onCancel() }, vertical, searchText, layoutType.hashCode())
                .invoke(o_2.wrap(currentComposer), 0)
        }
    )
}

@Composable
fun TimePickerDialog(
    time: LocalTime,
    timeHourFormat: TimeHourFormat,
    onSubmit: (localTime: LocalTime) -> Unit, onCancel: () -> Unit, modifier: Modifier,
    searchText: SearchText
) {
    // Dismissing the dialog calls onCancel, the same callback as the picker's cancel action.
    DismissibleDialog(
        onDismiss = onCancel,
        content = { TimePicker(time, timeHourFormat, onSubmit, onCancel, Modifier, searchText) }
    )
}

/** [TimePicker] in the decompiled form of [DateRangePicker]'s. */
fun TimePicker(
    time: LocalTime,
    timeHourFormat: TimeHourFormat,
    onSubmit: (Any?) -> Any?,
    onCancel: () -> Any?,
    modifier: q_2?,
    searchText: SearchText,
    composer: k_2,
    changed: Int,
) = callComposable(composer) {
    // Typed lambda adapters as in the date overloads, with LocalTime as the submitted value.
    TimePicker(time, timeHourFormat, { localTime: LocalTime -> onSubmit(localTime) }, { onCancel() }, ModifierRef.unwrap(modifier), searchText)
}

/** [TimePickerDialog] in the same decompiled form. */
fun TimePickerDialog(
    time: LocalTime,
    timeHourFormat: TimeHourFormat,
    onSubmit: (Any?) -> Any?,
    onCancel: () -> Any?,
    modifier: q_2?,
    searchText: SearchText,
    composer: k_2,
    changed: Int,
) = callComposable(composer) {
    // Same adaptation, leading to the dialog overload.
    TimePickerDialog(time, timeHourFormat, { localTime: LocalTime -> onSubmit(localTime) }, { onCancel() }, ModifierRef.unwrap(modifier), searchText)
}
