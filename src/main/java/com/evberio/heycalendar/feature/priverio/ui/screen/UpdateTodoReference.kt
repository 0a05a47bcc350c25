package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateTodoReference(receiver: TodosViewModel) :
    FunctionReferenceImpl(
        3,
        receiver,
        TodosViewModel::class.java,
        "onUpdateTodo",
        "onUpdateTodo-ESgl93c(Lcom/evberio/heycalendar/library/models/models/TodoId;Ljava/lang/String;Ljava/time/LocalDate;)V",
        0,
    ),
    (TodoId?, String, LocalDate) -> Any? {
    override fun invoke(todoId: TodoId?, description: String, due: LocalDate): Any? = run {
        (this.receiver as TodosViewModel).onUpdateTodo(todoId, description, due)
    }
}
