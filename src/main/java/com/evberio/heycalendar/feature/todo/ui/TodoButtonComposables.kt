package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.runtime.internal.a_2

/** The content of the todo sheet's add button (AppHelpers.ContentButton). */
object TodoButtonComposables {
    /** The add icon, labelled for accessibility (TodoUiLambdas variant 6). */
    @JvmField
    val content: a_2 = TodoAddIconContents.addIconLambda
}
