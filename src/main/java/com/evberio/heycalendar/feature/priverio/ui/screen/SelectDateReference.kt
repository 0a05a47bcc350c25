package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectDateReference(receiver: TodosViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        TodosViewModel::class.java,
        "onSelectDate",
        "onSelectDate(Ljava/time/LocalDate;)V",
        0,
    ),
    (LocalDate?) -> Any? {
    /**
     * The callback type is nullable, so a null date goes to onSelectDate unchanged.
     */
    override fun invoke(date: LocalDate?): Any? = run {
        (this.receiver as TodosViewModel).onSelectDate(date)
    }
}
