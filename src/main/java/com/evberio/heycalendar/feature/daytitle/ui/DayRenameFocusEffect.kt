/*
 * Requests focus for the given requester once, when this composable enters composition, because
 * the Unit key never changes and the effect never restarts.
 */
package com.evberio.heycalendar.feature.daytitle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
fun DayRenameFocusEffect(focusRequester: FocusRequester) {
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
