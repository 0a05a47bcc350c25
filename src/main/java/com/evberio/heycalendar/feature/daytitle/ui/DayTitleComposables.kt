/*
 * Compose pieces for a day screen and its dialogs. The rename field keeps its text in caller-owned
 * state and, only while canSubmit is true, hands the id, text and date to a callback whose shape
 * matches DayTitleViewModel.onChangeDayTitle. The event card draws its content inside a bordered
 * card and floats the first action button over the card's top edge. The remaining functions and
 * the class pass their arguments straight through to shared dialog content, and the class draws
 * that content with whatever composer it is invoked with.
 */
package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.transition.r_2
import calendar.ui.UiRenameDayRequest
import com.evberio.heycalendar.feature.eventdetail.ui.EventActionIcon
import com.evberio.heycalendar.feature.eventdetail.ui.EventActionLabel
import com.evberio.heycalendar.feature.eventdetail.ui.EventDetailCardContent
import com.evberio.heycalendar.feature.eventdetail.ui.actions
import com.evberio.heycalendar.feature.eventdetail.ui.color
import com.evberio.heycalendar.feature.eventdetail.ui.details
import com.evberio.heycalendar.feature.eventdetail.ui.dialogWidth as EventDetailMaxWidth
import com.evberio.heycalendar.feature.web.bridge.pickers.UiDatePickerState
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.shared.feature.devtools.ui.DevModeDialog as DevToolsActionRow
import com.evberio.shared.library.seti.component.SetiBadgeButton
import com.evberio.shared.library.seti.component.SetiCard
import com.evberio.shared.library.seti.component.SetiText
import com.evberio.shared.library.seti.component.ValueTextField
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import theme.LocalDimensions as LocalDevToolsDimensions
import app.ui.events.UiMainActionEventProperty as UiEventActionButton
import app.ui.events.UiEventDetailState
import app.ui.helpers.callComposable
import app.util2.DatePickerPopup as DatePickerDialogContent
import text.rep.SearchText as ActionResource
import text.rep.StringResource as TextResource
import com.evberio.heyshared.library.models.settings.theme.Theme as DatePickerSelection
import theme.LocalDimensions as LocalAppDimensions
import theme.LocalTypography as LocalAppTypography
import theme.interactionColors
import java.time.LocalDate

@Composable
fun DayRenameTextField(
    request: UiRenameDayRequest,
    onChangeDayTitle: (DayTitleId?, String?, LocalDate) -> Unit,
    titleState: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    canSubmit: State<Boolean>
) {
    // This snapshot only feeds the field; onSubmit reads titleState.value again when it runs, so
    // it always sends the latest text rather than the text from this composition.
    val value = titleState.value
    // Format the date to display as placeholder
    val dayName = r_2.J(request.date, DateTimeStyle.Long)
    val colors = interactionColors
    val textStyle = LocalAppTypography.current.headlineS.copy(fontWeight = FontWeight.Normal)
    // Combined with KeyboardActions(onAny = onSubmit), any IME action runs the submit check, not
    // only Done.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    // Nothing is sent while canSubmit is false; otherwise request.dayTitleId is passed as it is,
    // so a null id with text leads to a create in DayTitleViewModel.
    val onSubmit: KeyboardActionScope.() -> Unit = {
        if (canSubmit.value) {
            onChangeDayTitle(request.dayTitleId, titleState.value.text, request.date)
        }
    }
    // The minimum intrinsic width sizes the field to its content or placeholder instead of filling
    // the row, and singleLine with maxLines = 1 keeps the title on one line.
    ValueTextField(
        value = value,
        onValueChange = { titleState.value = it },
        placeholder = dayName,
        modifier = Modifier.width(IntrinsicSize.Min).focusRequester(focusRequester),
        textStyle = textStyle,
        trailingIcon = null,
        backgroundColor = colors,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onAny = onSubmit),
        maxLines = 1
    )
}

@Composable
fun EventDetailActionCard(
    state: UiEventDetailState,
    modifier: Modifier,
    onDismiss: () -> Unit,
    onEvent: (Any?) -> Unit,
    onAction: (UiEventActionButton) -> Unit
) {
    val borderColor = state.details.color.resolve()
    // The width is first capped at EventDetailMaxWidth and then takes 90% of what remains; for
    // example, an available 360dp below the cap gives 324dp.
    Box(modifier = Modifier.widthIn(max = EventDetailMaxWidth).fillMaxWidth(0.9f)) {
        val details = state.details
        // Only the first action button gets a floating button
        val primaryAction = remember(details.actions) {
            details.actions.filterIsInstance<UiEventActionButton>().firstOrNull()
        }
        val shape = RoundedCornerShape(LocalAppDimensions.current.cornerRadius)
        SetiCard(
            modifier = modifier.fillMaxWidth(1f)
                .border(3.dp, borderColor, RoundedCornerShape(LocalAppDimensions.current.cornerRadius)),
            shape = shape
        ) {
            EventDetailCardContent(borderColor, state, onDismiss, onEvent, onAction)
        }
        if (primaryAction != null) {
            // The button reports its full size to the Box, but it is placed up by half its height,
            // so a 40px button sits at -20 and straddles the card's top edge.
            val buttonModifier = Modifier.align(Alignment.TopCenter).layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, -placeable.height / 2)
                }
            }
            // Clicking sends the same primaryAction to onAction that the card content would send
            // for that action.
            SetiBadgeButton(
                { onAction(primaryAction) },
                buttonModifier,
                { EventActionIcon(primaryAction) },
                details.color
            ) {
                EventActionLabel(primaryAction)
            }
        }
    }
}

@Composable
fun DatePickerDialogBody(
    state: UiDatePickerState,
    selection: DatePickerSelection,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate?) -> Unit,
    modifier: Modifier
) {
    // Passes every argument unchanged, including the caller's modifier.
    DatePickerDialogContent(state, selection, onDismiss, onDateSelected, modifier)
}

@Composable
fun DevToolsDialogContent(
    title: TextResource,
    action: ActionResource,
    message: TextResource,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Stacks the title above the action row, which is pushed to the end edge.
    Column {
        SetiText(
            title,
            Modifier.widthIn(max = 400.dp).padding(LocalDevToolsDimensions.current.spacingS)
        )
        DevToolsActionRow(
            action,
            message,
            onConfirm,
            onDismiss,
            Modifier.padding(
                top = LocalDevToolsDimensions.current.spacingM,
                bottom = LocalDevToolsDimensions.current.spacingXL,
                end = LocalDevToolsDimensions.current.spacingL
            ).align(Alignment.End)
        )
    }
}

/**
 * [DevToolsDialogContent] as the composable lambda that the decompiled dev tools dialog
 * ([com.evberio.shared.feature.devtools.ui.ScaffoldContent]) builds, with kind 3, on a Seti
 * surface; drawn at the composer it is invoked with.
 */
class DayTitleComposables(
    private val title: TextResource,
    private val action: ActionResource,
    private val message: TextResource,
    private val onConfirm: N6.a_2,
    private val onDismiss: N6.a_2,
    private val kind: Int,
) : N6.n_2 {
    /**
     * Draws the content through callComposable with the given composer and always returns Unit; if
     * the composer is not of the cast type, this throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as k_2) {
            // The new lambdas call the stored callbacks at click time, which adapts them to the ()
            // -> Unit parameters.
            DevToolsDialogContent(title, action, message, { onConfirm() }, { onDismiss() })
        }
        return Unit
    }
}
