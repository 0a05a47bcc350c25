/*
 * Calls b() once on the given focus requester; being suspend, it runs from a coroutine.
 */
package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.ui.focus.p_2

@Suppress("ktlint:standard:function-naming")
suspend fun TodoEditFocusEffect(focusRequester: p_2) {
    focusRequester.b()
}
