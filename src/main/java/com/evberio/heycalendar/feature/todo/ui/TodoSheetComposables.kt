package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.runtime.internal.a_2

/** The slots of the todo bottom sheet (AppHelpers.TodoBottomSheet). */
object TodoSheetComposables {
    /**
     * The sheet's content window insets (ModalBottomSheet's contentWindowInsets, the argument after
     * its drag handle, which the sheet leaves out): none, as the sheet's content pads itself clear
     * of the navigation bar (TodoUiLambdas variant 7).
     */
    @JvmField
    val dragHandle = a_2(1702316578, TodoUiLambdas.layoutValueContent, false)
}
