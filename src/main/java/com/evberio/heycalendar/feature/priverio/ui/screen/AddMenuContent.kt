package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.animation.core.Y_2
import app.ui.helpers.callComposable
import app.ui.util.AppHelpers
import theme.LocalColors
import theme.LocalDimensions

/**
 * The popup of the floating add menu (kind 1): [entries] in a rounded column that fades with
 * [alpha] and grows with [scale] as the menu opens.
 */
class AddMenuContent(
    private val alpha: Y_2,
    private val scale: Y_2,
    private val entries: List<MenuEntry>,
    private val kind: Int,
) : N6.n_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) {
            Column(
                Modifier
                    .graphicsLayer {
                        alpha = this@AddMenuContent.alpha.h.getValue() as Float
                        val size = scale.h.getValue() as Float
                        scaleX = size
                        scaleY = size
                    }
                    .width(IntrinsicSize.Max)
                    .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                    .background(LocalColors.current.surface),
            ) {
                for (entry in entries) {
                    when (entry) {
                        is MenuItem -> AppHelpers.AddMenuItem(entry, null, o_2.wrap(currentComposer), 0)
                        else -> HorizontalDivider(color = LocalColors.current.divider)
                    }
                }
            }
        }
        return Unit
    }
}
