/*
 * Builds the drawWithCache result by reading the current border and background colour from their
 * State holders and drawing them behind the content with BorderBackgroundDrawer. Both states are
 * read inside the cache block, so a change to either rebuilds the cached drawing.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class CachedBorderDrawer(
    private val padding: PaddingValues,
    private val cornerRadius: Dp,
    private val borderState: State<BorderStroke>,
    private val colorState: State<Color>
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val border = borderState.value
        val color by colorState
        return scope.onDrawBehind(BorderBackgroundDrawer(padding, cornerRadius, color, border))
    }
}
