/*
 * Shows the rename dialog only while a request is present, and adapts the caller's submit and
 * cancel lambdas into callback objects for the content card.
 */
@file:JvmName("DayRenameDialogComposableKt")

package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.p_2
import androidx.compose.ui.unit.dp
import callbacks.ErrorCallback
import callbacks.NullaryCallback
import calendar.ui.UiRenameDayRequest

/**
 * Fixed dialog width; the explicit getter name lets Java code read it as getDialogWidth().
 */
val DialogWidth = 680.dp
    @JvmName("getDialogWidth") get

@Composable
fun DayRenameDialog(
    dayTitle: UiRenameDayRequest?,
    onSubmit: (UiRenameDayRequest, String, Boolean) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered before the null check, so the same instance is kept while the dialog is hidden
    // and shown again.
    val focusRequester = remember { p_2() }
    // A null request draws nothing at all.
    if (dayTitle != null) {
            // The dialog and its card (DayRenameDialogContent): the field starts from the day's
            // title, and submitting hands on the typed text.
            DayRenameDialogContent(
                NullaryCallback { onCancel() },
                dayTitle,
                modifier,
                ErrorCallback { _, title, _ -> onSubmit(dayTitle, title as String, title.isBlank()) },
                focusRequester,
            ).invoke(o_2.wrap(currentComposer), 0)
    }
}
