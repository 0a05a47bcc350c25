package com.evberio.heycalendar.feature.heymenu.ui

import app.menu.UiHeyMenuState
import app.theme.ThemeLocals
import app.ui.util.BottomNavigation
import app.util2.DevToolsSection

import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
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
    onItemSelected: (String) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    // With no start or end offsets, the gradient runs diagonally from the top-left to the
    // bottom-right corner.
    val gradient = Brush.linearGradient(
        listOf(ThemeLocals.colors.current.surfacePrimary, ThemeLocals.colors.current.surfaceSecondary)
    )
    val spaceL = ThemeLocals.dimensions.current.spaceL
    // Order matters here. The background sits outside verticalScroll, so the gradient fills the
    // viewport and stays fixed while content scrolls. The padding and navigationBarsPadding sit
    // inside it, so they scroll with the content and the last item can scroll clear of the
    // navigation bar.
    val content = Modifier
        .background(gradient)
        .verticalScroll(rememberScrollState())
        .padding(start = spaceL, top = ThemeLocals.dimensions.current.spaceL, end = spaceL)
        .navigationBarsPadding()
    Column(
        modifier = content,
    ) {
        BottomNavigation(
            section = menu.primarySection,
            columnCount = menu.columnCount,
            onItemClick = SheetItemClickHandler(onItemSelected, scope, sheetState, onDismiss),
        )
        // Every section gets its own handler instance, but all of them hide the same sheetState
        // and call the same onDismiss.
        for (section in menu.secondarySections) {
            DevToolsSection(
                heading = section.key,
                label = section.title,
                expanded = section.expanded,
                sectionItems = section.items,
                onItemClick = SheetItemClickHandler(onItemSelected, scope, sheetState, onDismiss),
                leadingContent = leadingContent,
                trailingContent = trailingContent,
            )
        }
    }
}
