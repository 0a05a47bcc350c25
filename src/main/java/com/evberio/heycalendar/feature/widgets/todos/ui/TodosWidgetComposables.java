/*
 * Holds one static content holder, built once at class load around AddTodoButton.INSTANCE.
 */
package com.evberio.heycalendar.feature.widgets.todos.ui;

public abstract class TodosWidgetComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        AddTodoButton addTodoButton = AddTodoButton.INSTANCE;
        content = new androidx.compose.runtime.internal.a_2(380333998, addTodoButton, false);
    }
}
