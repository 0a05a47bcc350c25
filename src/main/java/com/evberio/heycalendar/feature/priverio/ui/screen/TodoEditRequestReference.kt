package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.todo.edit.UiTodoEditRequest

internal class TodoEditRequestReference(receiver: TodosViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TodosViewModel::class.java,
        "onTodoEditRequest",
        "onTodoEditRequest(Lcom/evberio/heycalendar/feature/todo/model/UiTodoEditRequest;)V",
        0,
    ),
    (UiTodoEditRequest?) -> Any? {
    /**
     * The parameter is nullable, so a null request is forwarded as it is to the view model, which
     * decides what it means.
     */
    override fun invoke(editRequest: UiTodoEditRequest?): Any? = run {
        (this.receiver as TodosViewModel).onTodoEditRequest(editRequest)
    }
}
