package com.evberio.heycalendar.feature.todo.ui;

public abstract class TodoAddIconContents {
    public static final androidx.compose.runtime.internal.a_2 addIconLambda;

    static {
        // Wraps variant 6, the add icon with its accessibility label.
        TodoUiLambdas addIconContent = TodoUiLambdas.addIconContent;
        addIconLambda = new androidx.compose.runtime.internal.a_2(-1429443106, addIconContent, false);
    }
}
