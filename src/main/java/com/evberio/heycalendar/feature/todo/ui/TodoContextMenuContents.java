package com.evberio.heycalendar.feature.todo.ui;

public abstract class TodoContextMenuContents {
    public static final androidx.compose.runtime.internal.a_2 changeTitleLambda;
    public static final androidx.compose.runtime.internal.a_2 editIconLambda;
    public static final androidx.compose.runtime.internal.a_2 deleteTextLambda;
    public static final androidx.compose.runtime.internal.a_2 deleteIconLambda;

    static {
        TodoUiLambdas changeTitleContent = TodoUiLambdas.changeTitleContent;
        changeTitleLambda = new androidx.compose.runtime.internal.a_2(1348583455, changeTitleContent, false);
        TodoUiLambdas editIconContent = TodoUiLambdas.editIconContent;
        editIconLambda = new androidx.compose.runtime.internal.a_2(1090878780, editIconContent, false);
        TodoUiLambdas deleteTextContent = TodoUiLambdas.deleteTextContent;
        deleteTextLambda = new androidx.compose.runtime.internal.a_2(-308524802, deleteTextContent, false);
        TodoUiLambdas deleteIconContent = TodoUiLambdas.deleteIconContent;
        deleteIconLambda = new androidx.compose.runtime.internal.a_2(-566229477, deleteIconContent, false);
    }
}
