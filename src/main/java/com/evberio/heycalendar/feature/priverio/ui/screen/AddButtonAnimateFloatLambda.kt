/*
 * Supplies, as a three-argument function, the float spec for the add button's animation; the
 * result depends on neither the segment nor the changed flags.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.animation.core.P_2
import androidx.compose.animation.core.W_2
import androidx.compose.animation.core.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import kotlin.jvm.internal.Lambda

// Transition spec used by the add button's animateFloat.
object AddButtonAnimateFloatLambda : Lambda<P_2<Float>>(3), Function3<W_2<*>, Composer, Int, P_2<Float>> {
    override fun invoke(
        segment : W_2<*>,
        composer : Composer,
        changed : Int
    ): P_2<Float> {
        // Any Composer that is not a ComposerImpl makes this cast throw ClassCastException.
        val composer2 = composer as ComposerImpl
        composer2.W(-522164544)
        val result = b_2.s<Float>(0.0f, 0.0f, null, 7)
        // Runs after the result is built, so the earlier W call and this q call surround its
        // creation.
        composer2.q(false)
        return result
    }
}
