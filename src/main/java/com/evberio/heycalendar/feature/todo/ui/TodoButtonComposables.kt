package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import app.ui.helpers.callComposable
import app.ui.util.AppHelpers

/** The content of the todo section's clear button (AppHelpers.ContentButton). */
object TodoButtonComposables {
    /** The close icon, in the content color the button provides. */
    @JvmField
    val content = a_2(-1861534263, { composer: Any?, _: Any? ->
        callComposable(composer as Composer) { Icon(AppHelpers.getCloseIcon().real, null) }
    }, false)
}
