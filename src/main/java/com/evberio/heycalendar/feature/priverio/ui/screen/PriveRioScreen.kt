/*
 * Draws a tappable, animated title for a grid that a shared AnchoredDraggableState keeps collapsed
 * or expanded, and places that title in MonthTitleImpl. A tap animates the state to the opposite
 * anchor. Each time the settled anchor changes, from a tap or from a drag elsewhere, a snapshot
 * flow reports whether the grid is expanded and plays a long-press haptic. MenuRow and MenuColumn
 * give menu bars a 56 dp minimum size and the app's menu background.
 */
@file:JvmName("PriveRioScreenTitleKt")

package com.evberio.heycalendar.feature.priverio.ui.screen

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import haptics.Haptics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import text.rep.SearchText
import theme.LocalAppColors
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PriveRioScreen(
  title: SearchText?,
  draggableState: AnchoredDraggableState<GridDragState>,
  haptics: Haptics,
  onGridExpanded: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  val scope = rememberCoroutineScope()
  // Wrapping the callback lets the long-lived effect call the newest lambda without restarting
  // when the caller passes a new one.
  val currentOnGridExpanded = rememberUpdatedState(onGridExpanded)

  // Reports grid state changes and confirms them with a haptic tick.
  LaunchedEffect(draggableState) {
    // drop(1) skips the value already settled when the effect starts. If the grid starts
    // Collapsed, nothing fires until it settles Expanded, which then calls onGridExpanded(true).
    snapshotFlow { draggableState.settledValue }
      .distinctUntilChanged()
      .drop(1)
      .collectLatest { gridState ->
        currentOnGridExpanded.value(gridState == GridDragState.Expanded)
        haptics.perform(HapticFeedbackConstants.LONG_PRESS)
      }
  }

  // Tapping the title toggles the grid between collapsed and expanded.
  val clickableAnimatedTitle: @Composable () -> Unit = {
    AnimatedContent(
      targetState = title,
      modifier = Modifier.clickable {
        // animateTo suspends, so it runs in a scope tied to this composition and is cancelled when
        // the screen leaves composition.
        scope.launch {
          // The toggle reads currentValue, so Collapsed leads to an animation to Expanded and
          // Expanded leads to one back to Collapsed.
          val target = when (draggableState.currentValue) {
            GridDragState.Collapsed -> GridDragState.Expanded
            GridDragState.Expanded -> GridDragState.Collapsed
          }
          draggableState.animateTo(target)
        }
      },
    ) { animatedTitle ->
      if (animatedTitle != null) {
        // A null title draws nothing here.
        SearchTextItem(animatedTitle, Modifier)
      }
    }
  }

  // The trailing content lambda ignores its argument and draws nothing.
  MonthTitleImpl(
    modifier = modifier,
    title = clickableAnimatedTitle,
  ) { _ -> }
}

/** The least height of a menu row and the least width of a menu column: the toolbar height. */
internal val MenuRowMinHeight = 56.dp
internal val MenuColumnMinWidth = 56.dp

@Composable
internal fun MenuRow(
  modifier: Modifier,
  content: @Composable RowScope.() -> Unit,
) {
  // SpaceBetween pushes the first and last children to the row's edges.
  Row(
    modifier = modifier
      .heightIn(min = MenuRowMinHeight)
      .background(LocalAppColors.current.menuBackground, RectangleShape),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    content()
  }
}

@Composable
internal fun MenuColumn(
  modifier: Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  // SpaceEvenly leaves equal gaps above, between and below the items.
  Column(
    modifier = modifier
      .widthIn(min = MenuColumnMinWidth)
      .background(LocalAppColors.current.menuBackground, RectangleShape),
    verticalArrangement = Arrangement.SpaceEvenly,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}
