package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.DismissibleDialog

/**
 * Width cap for the card. It fills narrower windows and stops at 540dp on wider ones.
 */
val ConfirmationDialogWidth = 540.dp

@Composable
fun ConfirmationDialog(
    visible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
    ) {
        if (visible) {
            // The caller's modifier is applied to the card inside the dialog, not to the dialog
            // itself. Tapping the card confirms.
            DismissibleDialog(
                onDismiss = onDismiss,
                content = {
                    SettingsCardContent(
                        onClick = onConfirm,
                        icon = R.drawable.ic_settings_error_outline,
                        label = R.string.log_out,
                        modifier = modifier
                            .widthIn(max = ConfirmationDialogWidth)
                            .fillMaxWidth(),
                        contentDescription = R.string.log_out_warning,
                    )
                },
            )
        }

}
