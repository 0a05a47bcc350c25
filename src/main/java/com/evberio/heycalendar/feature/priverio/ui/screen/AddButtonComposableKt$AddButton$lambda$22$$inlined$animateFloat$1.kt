package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.animation.core.spring

/**
 * The transition spec of the add menu's alpha (Transition.animateFloat's default): a spring for
 * every segment.
 */
class `AddButtonComposableKt$AddButton$lambda$22$$inlined$animateFloat$1` private constructor() : N6.o_2 {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = spring<Float>()

    companion object {
        @JvmField
        val INSTANCE = `AddButtonComposableKt$AddButton$lambda$22$$inlined$animateFloat$1`()
    }
}
