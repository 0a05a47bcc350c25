/*
 * Renders a LiteralTextRep as themed list-item text. invoke casts its three arguments and calls
 * the single private overload, which reads titleM from LocalTypography and itemPadding from
 * LocalDimensions before handing the item to SetiComponents.ThemedText. Variant 0 and every other
 * variant reach that same overload, so the variant never changes the output.
 */
package com.evberio.heycalendar.feature.heymenu.ui

import N6.o_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.n_2
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.LiteralTextRep
import app.theme.AppDimensions
import app.theme.AppTypography
import app.theme.ThemeLocals

/**
 * item is the only content that is drawn; variant is read only by the dispatch in invoke.
 */
class SetiListItemLambda(val item: LiteralTextRep, val variant: Int) :
    o_2 {
    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (variant) {
            0 -> {
                this(
                    p1 as u_2,
                    p2 as k_2,
                    (p3 as Number).toInt(),
                )
            }
            else -> {
                this(
                    p1 as u_2,
                    p2 as k_2,
                    (p3 as Number).toInt(),
                )
            }
        }

    private operator fun invoke(
        scope: u_2,
        composer: k_2,
        changed: Int,
    ) {
        // Nothing to recompose: let the composer skip this group
        if ((changed and 17) == 16 && (composer as androidx.compose.runtime.o_2).B()) {
            // changed = 16 or 18 masks with 17 to 16, which lets B() decide; an odd value such as
            // 17 always draws the text.
            composer.P()
        } else {
            val composerImpl = composer as androidx.compose.runtime.o_2
            // Typography and dimensions are both looked up through k on ThemeLocals keys each time
            // the text is drawn, not stored in fields.
            val style = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).titleM
            // The modifier from c_2.y takes itemPadding as its second argument with 0f after it;
            // the remaining arguments, such as 3 and 1, are fixed and do not depend on item.
            SetiComponents.ThemedText(
                item,
                c_2.y(n_2.a, (composerImpl.k(ThemeLocals.LocalDimensions) as AppDimensions).itemPadding, 0f, 2),
                null,
                style,
                3,
                0,
                1,
                null,
                composer,
                1572864,
                164,
            )
        }
    }
}
