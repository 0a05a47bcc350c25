package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import app.ui.helpers.callComposable

/** The slots of the todo bottom sheet (AppHelpers.TodoBottomSheet). */
object TodoSheetComposables {
    /** The sheet's drag handle, as Material draws it. */
    @JvmField
    val dragHandle = a_2(1702316578, { composer: Any?, _: Any? ->
        callComposable(composer as Composer) { BottomSheetDefaults.DragHandle() }
    }, false)
}
