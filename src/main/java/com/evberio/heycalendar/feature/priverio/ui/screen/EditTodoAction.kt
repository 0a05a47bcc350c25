package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.e0_2
import app.todo.edit.UiTodoEditRequest
import java.time.LocalDate
import priverio.ui.Todo

/** The edit item of a todo's context menu: closes the menu, then asks to edit [todo] on [date]. */
class EditTodoAction(
    private val onEditTodo: N6.k_2,
    private val todo: Todo,
    private val date: LocalDate,
    private val expanded: e0_2<Any?>,
) : N6.a_2 {
    override fun invoke(): Any? {
        expanded.setValue(false)
        onEditTodo(UiTodoEditRequest(todo.id, date, todo.title))
        return Unit
    }
}
