package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.focus.p_2
import app.todo.edit.UiTodoEditRequest
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.shared.library.seti.component.SetiDialogSurface
import java.time.LocalDate

/**
 * The todo editor: shown while [state] holds a request, a dialog whose body is
 * [TodoEditDialogLambda] (the title field, its OK and cancel buttons). Saving hands the todo's id
 * (null for a new one), the title and the day to [onSave]; cancel and a dismiss call [onDismiss]; [modifier] is the field's.
 */
@Composable
fun TodoEditDialog(
    state: UiTodoEditRequest?,
    onSave: (todoId: TodoId?, title: String, date: LocalDate) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered outside the null check, so the same requester is kept while the dialog is shown
    // and hidden.
    val focusRequester = remember { p_2() }
    if (state != null) {
        SetiDialogSurface(onDismissRequest = onDismiss) {
            TodoEditDialogLambda(
                state,
                N6.o_2 { todoId, title, date -> onSave(todoId as TodoId?, title as String, date as LocalDate) },
                ModifierRef.of(modifier),
                focusRequester,
                N6.a_2 { onDismiss() },
            ).invoke(o_2.wrap(currentComposer), 0)
        }
    }
}
