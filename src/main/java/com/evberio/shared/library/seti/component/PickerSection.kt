/*
 * Builds a full-width container that holds a picker driven by pickerState, with an optional label
 * and a color set read from theme accessors, followed by a DualColorBox with two actions. The
 * first action reads pickerState.selectedDateMillis and passes it to initialDate, and the second
 * calls initialTime. The first action is kept across invocations through composer.K() and
 * composer.g0, and it is rebuilt only when its inputs are flagged or no stored value exists. The
 * whole body is skipped when the changed flags and composer.B() allow it.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.F_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import callbacks.ChatBinaryCallback
import callbacks.ChatUnaryCallback
import callbacks.NullaryCallback
import com.evberio.heycalendar.feature.priverio.ui.screen.CalendarTextLambda
import text.rep.SearchText
import app.util.ConcatUtil

/**
 * Captures the inputs for one invocation. invoke requires param1 to be castable to both k_2 and
 * o_2 and param2 to be a Number, and any other argument throws ClassCastException.
 */
class PickerSection(
    @JvmField val hideLabel: Boolean,
    @JvmField val value: SearchText?,
    @JvmField val pickerState: F_2,
    @JvmField val initialDate: ChatUnaryCallback,
    @JvmField val initialTime: NullaryCallback
) : ChatBinaryCallback {
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val composer = (param1 as k_2) as o_2
        val changed = (param2 as Number).toInt()

        // The body is skipped for composer.P() only when the low two bits of changed are exactly 2
        // and composer.B() is true. For example, changed = 6 gives 6 and 3 = 2, while changed = 7
        // gives 3 and always builds.
        if ((changed and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            val companion = androidx.compose.ui.n_2.a
            val fillMaxSize = n0_2.d(
                companion,
                1.0f
            )
            val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            // hashCode is read before the node calls, so the later comparison with composer.K()
            // can detect a mismatch and re-emit it through ConcatUtil.emitGroup.
            val hashCode = composer.P
            val localMap = composer.m()
            val materialize = androidx.compose.ui.a_2.d(composer, fillMaxSize)
            val constructor = androidx.compose.ui.node.g_2.b
            composer.a0()
            // composer.O chooses between handing the node constructor to composer.l and calling
            // composer.j0, and the setter calls below run in both cases.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            // The measure policy, the local map and then the materialized modifier are applied
            // through the g_2 setters, with the key-hash step placed between the local map and the
            // modifier.
            androidx.compose.runtime.p_2.d0(
                androidx.compose.ui.node.g_2.g,
                composer,
                measurePolicy
            )
            androidx.compose.runtime.p_2.d0(
                androidx.compose.ui.node.g_2.f,
                composer,
                localMap
            )
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            if (composer.O || composer.K() != hashCode) {
                ConcatUtil.emitGroup(
                    hashCode,
                    composer,
                    hashCode,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.p_2.d0(
                androidx.compose.ui.node.g_2.d,
                composer,
                materialize
            )
            // The label slot stays null when hideLabel is true or value is null, and otherwise
            // value is wrapped in CalendarTextLambda with kind 3. This conditional sits between
            // composer.W with a fixed key and composer.q(false).
            composer.W(780342092)
            var function2: androidx.compose.runtime.internal.a_2? = null
            if (!this.hideLabel && this.value != null) {
                function2 = androidx.compose.runtime.internal.b_2.c(
                    689466191,
                    CalendarTextLambda(this.value, 3),
                    composer
                )
            }
            composer.q(false)
            // Each color is read fresh from c_2.q(composer), and the faded entries are computed by
            // u_2.b from a c_2.n(composer) value and a q color. The arguments are positional, so
            // their order, including 0L in the third slot, must match A_2.c.
            val colorI = org.slf4j.helpers.c_2.q(composer).i()
            val colorH = org.slf4j.helpers.c_2.q(composer).h()
            val fadeBaseH = org.slf4j.helpers.c_2.q(composer).h()
            val fadedH = androidx.compose.ui.graphics.u_2.b(org.slf4j.helpers.c_2.n(composer).c(), fadeBaseH)
            val colorC = org.slf4j.helpers.c_2.q(composer).c()
            val colorC2 = org.slf4j.helpers.c_2.q(composer).c()
            val colorH2 = org.slf4j.helpers.c_2.q(composer).h()
            val fadeBaseH2 = org.slf4j.helpers.c_2.q(composer).h()
            val fadedH2 = androidx.compose.ui.graphics.u_2.b(org.slf4j.helpers.c_2.n(composer).c(), fadeBaseH2)
            val colorC3 = org.slf4j.helpers.c_2.q(composer).c()
            val colorF = org.slf4j.helpers.c_2.q(composer).f()
            val colorC4 = org.slf4j.helpers.c_2.q(composer).c()
            val colorH3 = org.slf4j.helpers.c_2.q(composer).h()
            val fadeBaseH3 = org.slf4j.helpers.c_2.q(composer).h()
            val colors = androidx.compose.material3.A_2.c(
                colorI,
                colorH,
                0L,
                fadedH,
                colorC,
                colorC2,
                colorH2,
                fadedH2,
                colorC3,
                colorF,
                colorC4,
                colorH3,
                androidx.compose.ui.graphics.u_2.b(
                    org.slf4j.helpers.c_2.n(composer).b(),
                    fadeBaseH3
                ),
                org.slf4j.helpers.c_2.q(composer).f(),
                org.slf4j.helpers.c_2.q(composer).c(),
                org.slf4j.helpers.c_2.q(composer).c(),
                org.slf4j.helpers.c_2.q(composer).c(),
                org.slf4j.helpers.c_2.q(composer).g(),
                composer,
                23401476
            )
            val s =
                androidx.compose.foundation.d_2.s(
                    n0_2.d(
                        companion,
                        1.0f
                    ),
                    androidx.compose.foundation.d_2.p(composer)
                )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }

            // padding combines the full-width d_2.s modifier with a weight of 1.0 (fill flag
            // false) and passes c_2.r(composer).c() as the only non-zero spacing argument,
            // followed by the int 13.
            val padding = androidx.compose.foundation.layout.c_2.A(
                s.j(with(androidx.compose.foundation.layout.v_2.a) { androidx.compose.ui.Modifier.weight(1.0f, false) }),
                0.0f,
                org.slf4j.helpers.c_2.r(composer).c(),
                0.0f,
                0.0f,
                13
            )
            val pickerState = this.pickerState
            // The picker receives the shared pickerState, the padded modifier, the optional label
            // slot, true and the color set, and null fills the remaining slots.
            androidx.compose.material3.D_2.b(
                pickerState,
                padding,
                null,
                function2,
                null,
                true,
                colors,
                composer,
                196608,
                20
            )
            composer.W(780419564)

            // `or` is used instead of `||`, so composer.f runs for both pickerState and
            // initialDate on every pass. The callback is rebuilt and stored through composer.g0
            // when either check is true or composer.K() yields the j_2.a marker, and otherwise the
            // value from K() is reused.
            val changed2 = composer.f(pickerState) or composer.f(this.initialDate)
            var rememberedValue = composer.K()
            if (changed2 || rememberedValue === androidx.compose.runtime.j_2.a) {
                val onDateSelected = this.initialDate
                // When no date is selected, selectedDateMillis is null and the callback does
                // nothing, so initialDate is never called with null.
                rememberedValue = NullaryCallback { pickerState.selectedDateMillis?.let { onDateSelected(it) } }
                composer.g0(rememberedValue)
            }
            val selectAction = rememberedValue as NullaryCallback
            composer.q(false)
            val onCancel = this.initialTime
            // boxModifier is full width, takes c_2.r(composer).c() as its first, third and fourth
            // spacing values with 0 as the second, and ends with the int 2.
            val boxModifier = androidx.compose.foundation.layout.c_2.A(
                    n0_2.d(
                        companion,
                        1.0f
                    ),
                    org.slf4j.helpers.c_2.r(composer).c(),
                    0.0f,
                    org.slf4j.helpers.c_2.r(composer).c(),
                    org.slf4j.helpers.c_2.r(composer).c(),
                    2
                )
            // DualColorBox receives the cached select action first and initialTime second, each
            // wrapped in a new lambda on every pass.
            app.ui.helpers.callComposable(composer) { DualColorBox({ selectAction() }, { onCancel() }, boxModifier) }
            composer.q(true)
        }
        return Unit
    }
}
