/*
 * Rebuilds the collapsed and expanded anchors of a grid drag from the available height and keeps
 * the drag target consistent. It is meant to run again whenever the constraints change.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Updates the anchors of [draggableState] for the available height and keeps the target
 * closest to the current offset.
 */
internal suspend fun anchorDragToNearest(
    draggableState: AnchoredDraggableState<GridDragState>,
    boxWithConstraints: BoxWithConstraintsScope,
) {
    // Expanded sits at half the maximum height in pixels; e.g. a maximum of 1600 puts the expanded
    // anchor at 800.
    val maxHeight = boxWithConstraints.constraints.maxHeight * 0.5f

    val newAnchors =
        DraggableAnchors {
            GridDragState.Collapsed at 0f
            GridDragState.Expanded at maxHeight
        }

    val targetValue =
        draggableState.offset.let { targetOffset ->
            when {
                // The offset is NaN until anchors have been set, so the previous target is kept
                // rather than searching for a closest anchor.
                targetOffset.isNaN() -> draggableState.targetValue
                else -> newAnchors.closestAnchor(targetOffset) ?: draggableState.targetValue
            }
        }

    draggableState.updateAnchors(
        newAnchors = newAnchors,
        newTarget = targetValue,
    )
}
