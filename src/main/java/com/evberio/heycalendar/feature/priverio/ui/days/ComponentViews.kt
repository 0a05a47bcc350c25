/*
 * Draws a selectable component. The caller's modifier, unwrapped from ModifierRef, is clipped to
 * the shape and made selectable. The content lambda is then drawn centered in the box.
 * callComposable runs the whole body on the given composer. onClick fires only while enabled.
 * selected is the selection state exposed to accessibility.
 */
@file:JvmName("ComponentViews")

package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.X_2
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable
import components.ComponentModel

/**
 * A selectable component view (restarted by DaysSwitchLambda): [content] in a box clipped to
 * [shape] that [onClick] selects while [enabled].
 */
@Suppress("UNUSED_PARAMETER")
fun ComponentView(
    model: ComponentModel,
    enabled: Boolean,
    shape: X_2,
    selected: Boolean,
    onClick: N6.a_2,
    modifier: Modifier?,
    content: androidx.compose.runtime.internal.a_2,
    composer: Composer,
    changed: Int,
) = callComposable(composer) {
    // Clipping comes before selectable, so the press ripple stays inside the shape.
    Box(
        ModifierRef.unwrap(modifier).clip(shape).selectable(selected = selected, enabled = enabled, onClick = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        asComposable(content)()
    }
}
