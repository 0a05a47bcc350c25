package com.evberio.heycalendar.feature.priverio.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import app.icon.ComposeIconRep
import app.icon.IconRep
import app.icon.ResourceIconRep
import com.evberio.heycalendar.library.resources.R
import text.rep.StringResource

/**
 * What the day menu offers for a day's background image: pick one, or remove the one it has. text
 * and icon are its item in the day menu.
 */
enum class UiBackgroundImageAction(
    val text: StringResource,
    val icon: IconRep,
) {
    Upload(StringResource(R.string.day_context_menu_background_image_add), ComposeIconRep(Icons.Outlined.AddPhotoAlternate)),
    Remove(StringResource(R.string.day_context_menu_background_image_remove), ResourceIconRep(R.drawable.ic_trash))
}
