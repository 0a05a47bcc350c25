package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import app.ui.helpers.callComposable

/** The content of the floating add button (AppHelpers.FloatingAddMenu). */
object ScreenComposables {
    /** The add icon, in the content color the button provides. */
    @JvmField
    val addButtonIcon = a_2(1030561570, { composer: Any?, _: Any? ->
        callComposable(composer as Composer) { Icon(Icons.Filled.Add, null) }
    }, false)
}
