package app.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import app.toolbar.model.ToolbarItem
import app.ui.helpers.callComposable

/**
 * The calendar toolbar's button for [item] (ComposableContent, kind 1): a box of [modifier] whose
 * tap runs [onClick].
 */
@Suppress("UNUSED_PARAMETER")
fun ToolbarButton(item: ToolbarItem, onClick: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
    callComposable(composer) {
        Box(ModifierRef.unwrap(modifier).clickable { onClick() })
    }
