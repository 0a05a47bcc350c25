package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.models.models.TodoId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteTodoReference(receiver: TodosViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TodosViewModel::class.java,
        "onDeleteTodo",
        "onDeleteTodo-7xZF_pE(J)V",
        0,
    ),
    (TodoId) -> Any? {
    /**
     * The id is passed on as the wrapper, and whatever the view model call returns becomes the
     * result of invoke.
     */
    override fun invoke(todoId: TodoId): Any? = run {
        (this.receiver as TodosViewModel).onDeleteTodo(todoId)
    }
}
