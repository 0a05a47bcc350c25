/*
 * Resolves the stripe colour and remembers a StripeDrawModifier keyed on width, gap and colour, so
 * a new one is built only when one of them changes. It is then attached through drawWithCache.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import color.ColorValue

class StripeComposedModifier(
    private val colorSource: ColorValue,
    private val stripeWidth: Float,
    private val stripeGap: Float,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val color = colorSource.resolve()
        return remember(stripeWidth, stripeGap, color) {
            StripeDrawModifier(stripeWidth, stripeGap, color)
        }.let {
            modifier.drawWithCache(it)
        }
    }
}
