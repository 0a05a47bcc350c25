/*
 * Confirmation dialog with Cancel and OK text buttons, using Android's built-in strings. The
 * buttons sit at the end of a row whose width is capped at DialogWidth dp. SetiDialog is also
 * given onCancel. A second overload takes the composer and changed flags explicitly and forwards
 * to the first through callComposable, replacing a null modifier with Modifier.
 */
@file:JvmName("TimeTrackConfirmDialogKt")

package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.dp
import app.ui.helpers.callComposable
import com.evberio.shared.library.seti.component.SetiDialog

@Composable
fun ConfirmDialog(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SetiDialog(onCancel) {
        Row(
            modifier = modifier.widthIn(max = DialogWidth.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Cancel is placed before OK, so OK ends up at the far end of the row.
            TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/**
 * [ConfirmDialog] in the form its decompiled callers use (its restart lambda
 * TimeTrackDialogInvoker and ThemeSettingsLambda): explicit composer and changed flags.
 */
fun ConfirmDialog(
    onConfirm: Function0<*>,
    onCancel: Function0<*>,
    modifier: q_2?,
    composer: k_2,
    changed: Int,
) {
    // The untyped Function0s are wrapped so their results are dropped; changed is not passed on.
    callComposable(composer) { ConfirmDialog({ onConfirm() }, { onCancel() }, modifier ?: Modifier) }
}
