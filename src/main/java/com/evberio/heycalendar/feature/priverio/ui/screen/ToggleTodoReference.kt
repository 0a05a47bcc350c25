package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.models.models.TodoId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToggleTodoReference(receiver: TodosViewModel) :
    FunctionReferenceImpl(
        2,
        receiver,
        TodosViewModel::class.java,
        "onToggleTodo",
        "onToggleTodo-KYQ7M9c(JZ)V",
        0,
    ),
    (TodoId, Boolean) -> Any? {
    /**
     * The completion flag is passed as received, so the caller supplies the target state rather
     * than asking for a flip.
     */
    override fun invoke(todoId: TodoId, completed: Boolean): Any? = run {
        (this.receiver as TodosViewModel).onToggleTodo(todoId, completed)
    }
}
