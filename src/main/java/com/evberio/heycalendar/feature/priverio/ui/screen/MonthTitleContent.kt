/*
 * Draws the expand/collapse chevron for the month title. A rotation animates toward 180 when
 * `expanded` is true and toward 0 otherwise. The icon is shown only while the passed date is
 * non-null, tinted with the theme iconTint adjusted by the LocalOpacity value. Its content
 * description switches between the collapse and expand strings to match `expanded`.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.P0_2
import color.ColorValue
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import app.icon.ComposeIconRep
import java.time.LocalDate
import text.rep.StringResource
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.theme.AppAlphas as ThemeOpacity

class MonthTitleContent(
    private val expanded: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        p0 as androidx.compose.foundation.layout.k0_2
        val animatedSelectedDate = p1 as LocalDate?
        val composer = p2 as androidx.compose.runtime.k_2
        val changed = (p3 as Number).toInt()

        // If bits 0x30 of `changed` are clear, the date's change state is added: 32 when `f`
        // reports a change, 16 otherwise. For example, changed = 0 with no change gives a dirty
        // value of 16.
        val dirty = if ((changed and 0x30) == 0) {
            changed or (if ((composer as androidx.compose.runtime.o_2).f(animatedSelectedDate)) 32 else 16)
        } else {
            changed
        }
        // The body is skipped only when the masked bits equal 144 (0x80 and 0x10 set, 0x01 clear)
        // and `B()` is true. The dirty value 16 from the example above masks to 16, so it still
        // draws.
        if ((dirty and 0x91) == 144 && (composer as androidx.compose.runtime.o_2).B()) {
            (composer as androidx.compose.runtime.o_2).P()
        } else {
            // The rotation is created before the null check, so it keeps animating with `expanded`
            // even while no icon is drawn.
            val chevronRotation: P0_2<*> = androidx.compose.animation.core.c_2.b(
                if (expanded) 180f else 0f,
                androidx.compose.animation.core.b_2.s(0.5f, 200f, null, 4),
                composer,
                0,
                28
            )
            if (animatedSelectedDate != null) {
                val repIcon = ComposeIconRep(org.slf4j.helpers.c_2.s().real)
                // The description is chosen from the current `expanded` value, while the rotation
                // only moves toward that value over time.
                val description = when {
                    expanded -> StringResource(R.string.accessibility_grid_collapse)
                    else -> StringResource(R.string.accessibility_grid_expand)
                }
                val composerImpl = composer as androidx.compose.runtime.o_2
                val iconTint = (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).iconTint
                val color = androidx.compose.ui.graphics.u_2.b(
                    (composerImpl.k(ThemeLocals.LocalOpacity) as ThemeOpacity).value,
                    iconTint
                )
                SetiComponents.ShowIcon(
                    repIcon,
                    description,
                    androidx.compose.ui.draw.f_2.h(
                        androidx.compose.ui.n_2.a,
                        (chevronRotation.value as Number).toFloat()
                    ),
                    ColorValue(color),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    240
                )
            }
        }
        return Unit
    }
}
