package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.ui.focus.p_2
import kotlin.coroutines.Continuation

/*
 * The suspend block the todo edit dialog (TodoEditDialogLambda) launches, under the name the
 * compiler gave it.
 */

/** Launched once with the dialog: its text field takes the focus. It finishes without suspending. */
class `TodoEditDialogComposableKt$TodoEditDialog$1$4$1`(
    private val focusRequester: p_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : N6.n_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        focusRequester.b()
        return Unit
    }
}
