package com.evberio.heycalendar.feature.heymenu.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.menu.UiHeyMenuNavigationItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The onItemClick handler passed to [BottomNavigation] and to each
 * [DevToolsSection]. It forwards the tapped item, then hides the
 * sheet and calls [onDismiss] once the sheet is no longer visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetItemClickHandler(
    private val onItemSelected: (UiHeyMenuNavigationItem) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (UiHeyMenuNavigationItem) -> Unit {

    override fun invoke(item: UiHeyMenuNavigationItem) {
        // Forwarded first, so the selection never waits for the hide animation.
        onItemSelected(item)
        // Completion also fires on cancellation, so the isVisible check skips onDismiss if the
        // sheet stayed open.
        scope.launch { sheetState.hide() }
            .invokeOnCompletion { if (!sheetState.isVisible) onDismiss() }
    }
}
