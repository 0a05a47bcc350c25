/*
 * Emits three composable slots in a fixed order, leading, center and trailing, each called with
 * the composer and 0. When the changed value masked with 0x11 equals 16 and the composer's B() is
 * true, only P() is called and no slot runs.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

/** Row content that emits the three slots in order. */
class HeyBarSlots(
    val leadingContent: androidx.compose.runtime.internal.a_2,
    val centerContent: androidx.compose.runtime.internal.a_2,
    val trailingContent: androidx.compose.runtime.internal.a_2
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.layout.k0_2
        val composer = p2 as androidx.compose.runtime.k_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
            (composer as androidx.compose.runtime.o_2).P()
        } else {
            leadingContent.invoke(composer, 0)
            centerContent.invoke(composer, 0)
            trailingContent.invoke(composer, 0)
        }
        return Unit
    }
}
