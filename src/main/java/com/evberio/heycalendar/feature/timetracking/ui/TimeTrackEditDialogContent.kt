/*
 * Renders the edit dialog body for one time-track entry when the object is invoked as a
 * composable. A TimeTrackState holder is built from state.timeTrack and remembered through
 * TimeTrackStateSaver. Every field reads its label or value from that holder and writes changes
 * back to it through the holder's click handlers or TimeTrackPickerCallback. While the holder's
 * isSaving flag is true, a TimeTrackSavingDialog is drawn as well, and it receives onDelete and
 * the original state. The bottom buttons ask the holder to delete, hand the original state to
 * onCancel, or hand the edited holder to onSave.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager

import color.ColorValue as ComposeColorRep
import dialog.FieldContainer
import datetime.DateTimeField
import app.icon.ComposeIconRep
import text.rep.StringResource
import theme.LocalColors as LocalTheme
import app.theme.ThemeLocals
import app.ui.helpers.callComposable
import app.timetrack.state.TimeTrackDetailState

import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiFilledTonalButton
import com.evberio.shared.library.seti.component.SetiIcon
import com.evberio.shared.library.seti.component.SetiLabel
import com.evberio.shared.library.seti.component.SetiOutlinedButton
import com.evberio.shared.library.seti.component.SetiTextButton
import com.evberio.shared.library.seti.component.SetiTextField
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import com.evberio.shared.library.seti.theme.SetiThemes

/**
 * Precondition: state.timeTrack must be non-null when the content composes. isEditable is passed
 * only to TimeTrackContent; the date, category and notes fields below are not gated by it.
 */
class TimeTrackEditDialogContent(
    val state: TimeTrackDetailState,
    val timeFormat: TimeHourFormat,
    val isEditable: Boolean,
    val onDelete: (TimeTrackDetailState) -> Unit,
    val onCancel: (TimeTrackDetailState) -> Unit,
    val onSave: (TimeTrackState) -> Unit,
) : @Composable () -> Unit {

    /**
     * The call of composer and changed flags that a composable lambda of the decompiled code
     * (TimeTrackDetailComposable's) makes: the compiler gives a class of a composable function type
     * no such bridge.
     */
    fun invoke(composer: Any?, changed: Any?): Any? {
        // Casts composer to Composer, so any other object throws ClassCastException; the changed
        // argument is ignored, and the content is run through callComposable.
        callComposable(composer as Composer) { this() }
        // Always returns Unit, so a caller expecting an Any? result gets Unit.
        return Unit
    }

    @Composable
    override fun invoke() {
        val focusManager = LocalFocusManager.current
        // Throws NullPointerException if the detail state carries no time track.
        val timeTrack = state.timeTrack!!
        // A missing category becomes an empty string in the holder, while missing notes stay null.
        val categoryName = timeTrack.category?.resolve() ?: ""
        val notes = timeTrack.notes?.resolve()
        // Keyed on timeTrack and timeFormat. If either key changes, a fresh holder is built and
        // in-progress edits are dropped. Otherwise the holder survives recomposition and is
        // restored through the saver after recreation.
        val trackState = rememberSaveable(timeTrack, timeFormat, saver = TimeTrackStateSaver) {
            TimeTrackState(timeTrack.id, timeTrack.startsAt, timeTrack.endsAt, categoryName, notes, timeFormat)
        }
        // Delegated read of the holder's state, so this content recomposes whenever isSaving
        // flips.
        val isSaving by trackState.isSaving

        // The saving dialog is drawn in addition to the editor, not in place of it.
        if (isSaving) {
            ThemeLocals {
                // Gets onDelete and the unedited detail state; onDelete is used nowhere else in
                // this class.
                TimeTrackSavingDialog(trackState, onDelete, state)
            }
        }

        // Emitted before the gradient Column in the same parent and drawn from the same holder.
        TimeTrackContent(
            state = trackState,
            isEditable = isEditable,
        )
        // The background is a linear gradient running from the theme's gradientStart to its
        // gradientEnd.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            LocalTheme.current.gradientStart,
                            LocalTheme.current.gradientEnd,
                        )
                    )
                ),
        ) {

            // The title is padded on start, top and end with the horizontal dialog padding, with
            // none at the bottom.
            SetiLabel(
                text = StringResource(R.string.time_track_edit_dialog_title),
                modifier = Modifier
                    .padding(
                        start = SetiThemes.dimension.dialogPaddingHorizontal,
                        top = SetiThemes.dimension.dialogPaddingHorizontal,
                        end = SetiThemes.dimension.dialogPaddingHorizontal,
                    ),
                textStyle = SetiThemes.typography.headlineLarge,
            )

            // Scrollable body between the title and the buttons
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = SetiThemes.dimension.dialogPaddingHorizontal),
            ) {

                SectionDivider()
                // Reads the holder's summary state, so the caption updates as the start or end
                // values change.
                SectionCaption(text = trackState.summary.value)
                SectionDivider()

                // The start and end columns each take weight 1f, splitting the row evenly around
                // the arrow icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                    ) {

                        // Each date or time field clears focus before calling its holder handler,
                        // so a focused text field such as notes is released first.
                        DateTimeField(
                            value = trackState.startDateLabel.value,
                            prompt = StringResource(R.string.time_track_edit_dialog_starts_at_prompt),
                            onClick = {
                                focusManager.clearFocus()
                                trackState.onStartDateClick()
                            },
                        )

                        // The start date and start time labels come from separate holder states
                        // but share the same starts-at prompt.
                        DateTimeField(
                            value = trackState.startTimeLabel.value,
                            prompt = StringResource(R.string.time_track_edit_dialog_starts_at_prompt),
                            onClick = {
                                focusManager.clearFocus()
                                trackState.onStartTimeClick()
                            },
                        )
                    }

                    // The null content description marks the arrow as decorative for accessibility
                    // services.
                    SetiIcon(
                        icon = ComposeIconRep(
                            imageVector = Icons.AutoMirrored.Outlined.ArrowForward
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(shape = SetiThemes.shapes.xsmall),
                    )

                    Column(
                        modifier = Modifier
                            .weight(weight = 1f)
                    ) {

                        // Mirrors the start column, reading the end labels and calling the end
                        // handlers.
                        DateTimeField(
                            value = trackState.endDateLabel.value,
                            prompt = StringResource(R.string.time_track_edit_dialog_ends_at_prompt),
                            onClick = {
                                focusManager.clearFocus()
                                trackState.onEndDateClick()
                            },
                        )

                        DateTimeField(
                            value = trackState.endTimeLabel.value,
                            prompt = StringResource(R.string.time_track_edit_dialog_ends_at_prompt),
                            onClick = {
                                focusManager.clearFocus()
                                trackState.onEndTimeClick()
                            },
                        )
                    }
                }

                SectionDivider()

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(space = SetiThemes.dimension.itemSpacing),
                ) {

                    SectionCaption(
                        text = StringResource(R.string.time_track_edit_dialog_category_caption),
                    )

                    // A small alert-coloured label placed beside the category caption, spaced by
                    // itemSpacing.
                    SetiLabel(
                        text = StringResource(R.string.time_track_edit_dialog_category_required),
                        color = ComposeColorRep(SetiThemes.colors.alert),
                        textStyle = SetiThemes.typography.labelSmall,
                    )
                }

                // The selected category is read from the holder, and the list of choices comes
                // from the detail state. Changes go to a TimeTrackPickerCallback on the same
                // holder; the notes field below uses the same type with the integer argument 5
                // instead of 4.
                CategoryPicker(
                    category = trackState.category.value,
                    categories = state.categories,
                    onCategoryChange = TimeTrackPickerCallback(trackState, 4),
                    modifier = Modifier
                        .fillMaxWidth(),
                )

                SectionDivider()

                SectionCaption(
                    text = StringResource(R.string.time_track_edit_dialog_notes_caption),
                    modifier = Modifier
                        .padding(bottom = SetiThemes.dimension.itemSpacing)
                )

                // The notes text field is wrapped in a FieldContainer.
                FieldContainer {
                    // The value is the holder's nullable notes state, starting as the resolved
                    // notes of the track.
                    SetiTextField(
                        value = trackState.notes.value,
                        onValueChange = TimeTrackPickerCallback(trackState, 5),
                    )
                }

                SectionDivider()
            }

            // The row is padded only at the end and bottom; the delete button adds its own start
            // padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = SetiThemes.dimension.dialogPaddingHorizontal,
                        bottom = SetiThemes.dimension.buttonRowPadding,
                    ),
                horizontalArrangement = Arrangement.spacedBy(space = SetiThemes.dimension.itemSpacing)
            ) {

                // Only calls requestDelete on the holder; the onDelete callback is not invoked
                // here.
                SetiOutlinedButton(
                    onClick = {
                        trackState.requestDelete()
                    },
                    modifier = Modifier
                        .padding(start = SetiThemes.dimension.buttonRowPadding),
                    color = ComposeColorRep(SetiThemes.colors.accent),
                ) {
                    SetiLabel(text = StringResource(R.string.time_track_delete_confirm))
                }

                // The weighted spacer pushes the cancel and save buttons to the end of the row.
                Spacer(
                    modifier = Modifier
                        .weight(weight = 1f)
                )

                // Cancel hands back the original detail state, not the holder, so edits are not
                // passed to the caller.
                SetiTextButton(
                    onClick = {
                        onCancel(state)
                    },
                    color = ComposeColorRep(SetiThemes.colors.accent),
                ) {
                    SetiLabel(text = StringResource(R.string.time_track_edit_dialog_cancel))
                }

                // Save hands the edited holder to the caller and stays disabled while the holder's
                // isSaveButtonEnabled is false.
                SetiFilledTonalButton(
                    onClick = {
                        onSave(trackState)
                    },
                    isEnabled = trackState.isSaveButtonEnabled.value,
                ) {
                    SetiLabel(text = StringResource(R.string.time_track_edit_dialog_save))
                }
            }
        }
    }
}
