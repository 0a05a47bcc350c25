/*
 * Renders the menu sheet body as one column: the primary navigation items first, then each
 * secondary section in order. The column has a gradient background, scrolls vertically and stays
 * above the system navigation bar. Item taps from both parts go through SheetItemClickHandler,
 * which reports the item, hides the sheet in the given scope and calls onDismiss once the sheet is
 * no longer visible. Section and calendar toggles are passed straight to the sections and do not
 * close the sheet.
 */
package com.evberio.heycalendar.feature.heymenu.ui

import app.menu.UiHeyMenuNavigationItem
import app.menu.UiHeyMenuState
import app.theme.ThemeLocals
import app.ui.helpers.colorOf
import app.ui.util.AppHelpers
import app.util2.DevToolsSection

import kotlinx.coroutines.CoroutineScope
import menu.UiCalendarToggleItem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * The sheet shell: a scrolling gradient column with the bottom-navigation
 * items at the top and the menu sections below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HeyMenuSheetContent(
    menu: UiHeyMenuState,
    onItemSelected: (UiHeyMenuNavigationItem) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onToggleSection: (String, Boolean) -> Unit,
    onToggleCalendar: (UiCalendarToggleItem, Boolean) -> Unit,
) {
    // With no offsets given, the gradient runs diagonally from surfacePrimary at the top-left to
    // surfaceSecondary at the bottom-right.
    val gradient = Brush.linearGradient(
        listOf(colorOf(ThemeLocals.colors.current.surfacePrimary), colorOf(ThemeLocals.colors.current.surfaceSecondary))
    )
    val spaceL = ThemeLocals.dimensions.current.spaceL
    // The order matters here. Because the background comes before verticalScroll, the gradient
    // fills the viewport and stays put while the content scrolls. The padding and navigation-bar
    // insets come after the scroll, so they apply inside the scrolling content.
    val content = Modifier
        .background(gradient)
        .verticalScroll(rememberScrollState())
        .padding(start = spaceL, top = ThemeLocals.dimensions.current.spaceL, end = spaceL)
        .navigationBarsPadding()
    Column(
        modifier = content,
    ) {
        // BottomNavigation gets the primary items, the column count and a click callback. That
        // callback casts each tapped item to UiHeyMenuNavigationItem and then hands it to a
        // SheetItemClickHandler.
        AppHelpers.BottomNavigation(
            menu.primarySection,
            menu.columnCount,
            SheetItemClickHandler(onItemSelected, scope, sheetState, onDismiss).let { N6.k_2 { item -> it(item as UiHeyMenuNavigationItem) } },
            null,
            o_2.wrap(currentComposer),
            0,
        )
        // With an empty secondarySections list, the sheet shows only the navigation block.
        for (section in menu.secondarySections) {
            DevToolsSection(
                key = section.key,
                title = section.title,
                expanded = section.expanded,
                items = section.items,
                onNavigate = SheetItemClickHandler(onItemSelected, scope, sheetState, onDismiss),
                onToggleSection = onToggleSection,
                onToggleCalendar = onToggleCalendar,
            )
        }
    }
}
