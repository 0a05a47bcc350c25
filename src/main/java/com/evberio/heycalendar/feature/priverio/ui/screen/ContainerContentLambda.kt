package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable

/**
 * The content of ScreenContainers' primary (kind 0) and secondary (kind 1) containers, within
 * their theme: [content] laid out in [modifier]; the first commit tells the two kinds apart in
 * nothing else.
 */
class ContainerContentLambda(
    private val modifier: q_2,
    private val content: androidx.compose.runtime.internal.a_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : N6.n_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) {
            Box(modifier = ModifierRef.unwrap(modifier)) { asComposable(content)() }
        }
        return Unit
    }
}
