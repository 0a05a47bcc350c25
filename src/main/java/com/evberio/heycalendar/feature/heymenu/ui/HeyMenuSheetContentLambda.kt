package com.evberio.heycalendar.feature.heymenu.ui

import androidx.compose.material3.I0_2
import androidx.compose.runtime.Composer
import app.menu.UiHeyMenuState
import app.ui.helpers.callComposable
import kotlinx.coroutines.CoroutineScope

/**
 * The hey menu sheet's content as the decompiled bottom sheet (MenuScaffoldLambda) hands it to
 * ModalBottomSheet: a composable lambda of the sheet's column scope, composer and changed flags
 * that draws [HeyMenuSheetContent] with the sheet's state and the section and calendar toggles.
 */
class HeyMenuSheetContent(
    private val menu: UiHeyMenuState,
    private val onItemSelected: N6.k_2,
    private val scope: CoroutineScope,
    private val sheetState: I0_2,
    private val onDismiss: N6.a_2,
    private val onToggleSection: N6.n_2,
    private val onToggleCalendar: N6.n_2,
) : N6.o_2 {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) {
            HeyMenuSheetContent(
                menu = menu,
                onItemSelected = { onItemSelected(it) },
                scope = scope,
                sheetState = sheetState.real,
                onDismiss = { onDismiss() },
                onToggleSection = { key, expanded -> onToggleSection(key, expanded) },
                onToggleCalendar = { calendar, enabled -> onToggleCalendar(calendar, enabled) },
            )
        }
        return Unit
    }
}
