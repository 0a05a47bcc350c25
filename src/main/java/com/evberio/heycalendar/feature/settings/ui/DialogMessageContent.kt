/*
 * Draws one of two confirmation dialog bodies, each a line of text above a right-aligned row with
 * a confirm button and then a cancel button. The class adapts that composable to a two-argument
 * invoke form. It wraps its two stored N6.a_2 callbacks in plain Kotlin lambdas, then runs
 * DialogMessageContent through callComposable with the composer it is given. The same stored kind
 * therefore picks the layout on every call.
 */
package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.timetracking.ui.DeleteDialogComposables
import com.evberio.heyshared.library.resources.R
import com.evberio.shared.library.seti.component.SetiButton
import com.evberio.shared.library.seti.component.SetiText
import text.rep.StringResource
import theme.LocalDimensions as LocalSpacing
import com.evberio.heycalendar.library.resources.R as HeyCalendarR

// Dialog body: kind 0 is the log export prompt, any other kind the time track delete confirmation.
@Composable
fun DialogMessageContent(
    confirmAction: () -> kotlin.Unit,
    cancelAction: () -> kotlin.Unit,
    kind: Int,
) {
    // Only the value 0 is matched, so kind 1, 2 or -1 all fall through to the delete confirmation.
    when (kind) {
        0 -> {
            Column {
                // Padded by textPadding on all four sides, unlike the delete text below.
                SetiText(
                    StringResource(R.string.settings_export_logs_dialog_text),
                    Modifier.padding(LocalSpacing.current.textPadding),
                )
                // The buttons sit at the row's end with buttonSpacing between them. The row itself
                // gets horizontalPadding at the sides and buttonSpacing above and below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.horizontalPadding,
                            vertical = LocalSpacing.current.buttonSpacing,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.buttonSpacing, Alignment.End),
                ) {
                    // Confirm is placed first, so in a left-to-right layout cancel ends up at the
                    // far end.
                    SetiButton(confirmAction, content = SettingsDialogComposables.exportLogsSubmitLambda)
                    SetiButton(cancelAction, content = SettingsDialogComposables.exportLogsCancelLambda)
                }
            }
        }
        else -> {
            Column {
                // There is no bottom padding here; the gap to the buttons comes from the row's
                // buttonSpacing padding.
                SetiText(
                    StringResource(HeyCalendarR.string.time_track_delete_confirmation_message),
                    Modifier.padding(
                        start = LocalSpacing.current.textPadding,
                        top = LocalSpacing.current.textPadding,
                        end = LocalSpacing.current.textPadding,
                    ),
                )
                // A plain End arrangement adds no space between the two buttons, only
                // buttonSpacing padding around the whole row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LocalSpacing.current.buttonSpacing),
                    horizontalArrangement = Arrangement.End,
                ) {
                    SetiButton(confirmAction, content = DeleteDialogComposables.deleteConfirmLambda)
                    SetiButton(cancelAction, content = DeleteDialogComposables.deleteCancelLambda)
                }
            }
        }
    }
}

/**
 * The dialog body in the form SettingsCardContent hands to the dialog surface: a composable
 * lambda of composer and changed flags that shows [DialogMessageContent] for [kind].
 */
class DialogMessageContent(
    private val confirmAction: N6.a_2,
    private val cancelAction: N6.a_2,
    private val kind: Int,
) : N6.n_2 {
    /**
     * changed is ignored. composer must be a Composer, or the cast throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The stored callbacks are called only when a button fires, not while composing.
        val onConfirm: () -> kotlin.Unit = { confirmAction() }
        val onCancel: () -> kotlin.Unit = { cancelAction() }
        callComposable(composer as Composer) { DialogMessageContent(onConfirm, onCancel, kind) }
        return kotlin.Unit
    }
}
