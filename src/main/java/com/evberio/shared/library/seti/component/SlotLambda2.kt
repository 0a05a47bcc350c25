/*
 * Chooses between two slot bodies by kind, and shared instances are exposed for kind 0 and kind 1.
 * Kind 0 returns a modifier sized from theme dimension tokens. Any other kind runs a content body
 * that at most calls composer.P() and returns Unit.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.q_2
import callbacks.ErrorCallback
import app.ui.theme.BeaconTheme
import app.ui.theme.ShapeTokens
import units.UnitConverter

class SlotLambda2(@JvmField val kind: Int) : ErrorCallback {
    companion object {
        @JvmField
        val paddingModifier = SlotLambda2(0)

        @JvmField
        val contentSlot = SlotLambda2(1)
    }

    /**
     * In kind 0, param3 is cast to Number and its value discarded, so a non-number still throws.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? =
        when (kind) {
            0 -> {
                val receiver = param1 as q_2
                val composer = param2 as k_2
                (param3 as Number).toInt()
                paddingModifier(receiver, composer)
            }
            else -> {
                contentSlot(param1 as k0_2, param2 as k_2, (param3 as Number).toInt())
                Unit
            }
        }

    fun paddingModifier(receiver: q_2, composer: k_2): q_2 {
        val composerImpl = composer as o_2
        composerImpl.W(1899523909)

        val dimensions = BeaconTheme.dimensionsProvider
        // durationMillis is converted through UnitConverter.toSize before it reaches n0_2.h, and
        // borderWidth becomes the third argument of c_2.y, after 0 and before the int 1.
        val cornerRadius = (composerImpl.k(dimensions) as ShapeTokens).durationMillis
        val borderWidth = (composerImpl.k(dimensions) as ShapeTokens).borderWidth

        val modifier =
            androidx.compose.foundation.layout.c_2.y(
                n0_2.h(receiver, UnitConverter.toSize(cornerRadius)),
                0.0f,
                borderWidth,
                1
            )

        composerImpl.q(false)
        return modifier
    }

    private fun contentSlot(block: k0_2, composer: k_2, changed: Int) {
        // Only the bits of mask 17 are tested. For example, changed = 16 or 18 gives 16 and may
        // reach composer.P() when B() is true, while changed = 17 gives 17 and nothing runs.
        if ((changed and 17) == 16) {
            val composerImpl = composer as o_2
            if (composerImpl.B()) {
                composerImpl.P()
            }
        }
    }
}
