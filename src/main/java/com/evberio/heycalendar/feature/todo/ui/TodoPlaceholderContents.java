package com.evberio.heycalendar.feature.todo.ui;

public abstract class TodoPlaceholderContents {
    public static final androidx.compose.runtime.internal.a_2 placeholderLambda;

    static {
        CountLabelContent content = CountLabelContent.INSTANCE;
        placeholderLambda = new androidx.compose.runtime.internal.a_2(1411984161, content, false);
    }
}
