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
val AlternateConfirmationDialogWidth = 540.dp

@Composable
fun AlternateConfirmationDialog(
    visible: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
    ) {
        if (visible) {
            // The caller's modifier goes to the card, not the dialog. This variant differs only in
            // its check-circle icon.
            DismissibleDialog(
                onDismiss = onDismiss,
                content = {
                    SettingsCardContent(
                        onClick = onConfirm,
                        icon = R.drawable.ic_settings_check_circle,
                        label = R.string.log_out,
                        modifier = modifier
                            .widthIn(max = AlternateConfirmationDialogWidth)
                            .fillMaxWidth(),
                        contentDescription = R.string.log_out_warning,
                    )
                },
            )
        }

}
