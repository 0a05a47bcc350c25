/*
 * Builds a full-width setting row: an outer container spaced by c_2.r(composer).c() holds an inner
 * weighted container, which shows either a c_2.e element or the description text and then a slider
 * bound to sliderState and selectedValue. A DualColorBox with two actions comes last. The first
 * action is a TimeSelectionAction built from onValueChange and sliderState and kept across
 * invocations through composer.K() and composer.g0, and the second calls secondaryAction. Both
 * containers repeat the same node-setup sequence and share the constructor and setter values held
 * in locals.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.S0_2
import androidx.compose.material3.V0_2
import androidx.compose.material3.Y0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import callbacks.ChatBinaryCallback
import callbacks.ChatUnaryCallback
import callbacks.NullaryCallback
import com.evberio.heycalendar.feature.web.bridge.pickers.TimeSelectionAction
import text.rep.SearchText
import app.ui.theme.BeaconTheme
import app.ui.theme.TextStyleTokens
import app.util.ConcatUtil

/**
 * Captures the inputs for one invocation. param1 must be castable to both k_2 and o_2 and param2
 * must be a Number, or invoke throws ClassCastException.
 */
class SliderSettingItem(
    @JvmField val onValueChange: ChatUnaryCallback,
    @JvmField val sliderState: Y0_2,
    @JvmField val secondaryAction: NullaryCallback,
    @JvmField val showDescription: Boolean,
    @JvmField val description: SearchText?,
    @JvmField val selectedValue: Int
) : ChatBinaryCallback {
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val composer = (param1 as k_2) as o_2
        val changed = (param2 as Number).toInt()

        // Building is skipped only when changed and 3 equals 2 and composer.B() is true. For
        // example, changed = 2 may skip, while changed = 1 always builds.
        if ((changed and 3) == 2 && composer.B()) {
            composer.P()
        } else {
            val companion = androidx.compose.ui.n_2.a
            // The outer modifier is full width, with c_2.r(composer).c() passed as a single
            // spacing value through c_2.w.
            val outerModifier = androidx.compose.foundation.layout.c_2.w(
                n0_2.d(
                    companion,
                    1.0f
                ),
                org.slf4j.helpers.c_2.r(composer).c()
            )
            val arrangement = androidx.compose.foundation.layout.i_2.c
            val measurePolicy =
                androidx.compose.foundation.layout.s_2.a(arrangement, androidx.compose.ui.b_2.m, composer, 0)
            // hashCode belongs to the outer container only, and the inner container captures its
            // own value in hashCode2.
            val hashCode = composer.P
            val localMap = composer.m()
            val outerMaterialized = androidx.compose.ui.a_2.d(composer, outerModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            // The g_2 setters are kept in locals so that the inner container applies the same
            // setters in the same order.
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, measurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.p_2.d0(setLocalMap, composer, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
            if (composer.O || composer.K() != hashCode) {
                ConcatUtil.emitGroup(
                    hashCode,
                    composer,
                    hashCode,
                    setCompositeKeyHash
                )
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            androidx.compose.runtime.p_2.d0(setModifier, composer, outerMaterialized)
            val alignment = androidx.compose.ui.b_2.n
            val s = androidx.compose.foundation.d_2.s(
                n0_2.d(
                    companion,
                    1.0f
                ),
                androidx.compose.foundation.d_2.p(composer)
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val padding = s.j(with(androidx.compose.foundation.layout.v_2.a) { androidx.compose.ui.Modifier.weight(1.0f, false) })

            // The inner container reuses arrangement but pairs it with alignment b_2.n and the int
            // 48, whereas the outer one uses b_2.m and 0.
            val innerMeasurePolicy = androidx.compose.foundation.layout.s_2.a(
                arrangement,
                alignment,
                composer,
                48
            )
            val hashCode2 = composer.P
            val persistentCompositionLocalMap = composer.m()
            val materialize = androidx.compose.ui.a_2.d(composer, padding)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, innerMeasurePolicy)
            androidx.compose.runtime.p_2.d0(setLocalMap, composer, persistentCompositionLocalMap)
            if (composer.O || composer.K() != hashCode2) {
                ConcatUtil.emitGroup(
                    hashCode2,
                    composer,
                    hashCode2,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.p_2.d0(setModifier, composer, materialize)
            val searchText = this.description
            // The description appears only when showDescription is true and description is
            // non-null. Otherwise an element sized by c_2.r(composer).b() takes its place, and
            // each branch uses its own composer.W key.
            if (!this.showDescription || searchText == null) {
                composer.W(1783858748)
                androidx.compose.foundation.layout.c_2.e(
                    composer,
                    n0_2.e(
                        companion,
                        org.slf4j.helpers.c_2.r(composer).b()
                    )
                )
                composer.q(false)
            } else {
                composer.W(1783275266)
                val typography = BeaconTheme.typographyProvider
                // The value under typographyProvider must be a TextStyleTokens, or the cast
                // throws.
                val displaySmall = (composer.k(typography) as TextStyleTokens).displaySmall
                SetiComponents.ThemedText(
                    searchText,
                    androidx.compose.foundation.layout.c_2.z(
                        n0_2.d(
                            companion,
                            1.0f
                        ),
                        org.slf4j.helpers.c_2.r(composer).c(),
                        org.slf4j.helpers.c_2.r(composer).c(),
                        org.slf4j.helpers.c_2.r(composer).c(),
                        org.slf4j.helpers.c_2.r(composer).a()
                    ),
                    null,
                    displaySmall,
                    0,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    244
                )
                composer.q(false)
            }
            // fadedC is passed in three positions of the slider colors. Every other color is read
            // directly from c_2.q(composer), except fadedG and the u_2.f constant.
            val fadeBaseC = org.slf4j.helpers.c_2.q(composer).c()
            val fadedC = androidx.compose.ui.graphics.u_2.b(org.slf4j.helpers.c_2.n(composer).a(), fadeBaseC)
            val colorF = org.slf4j.helpers.c_2.q(composer).f()
            val colorH = org.slf4j.helpers.c_2.q(composer).h()
            val colorC = org.slf4j.helpers.c_2.q(composer).c()
            val colorI = org.slf4j.helpers.c_2.q(composer).i()
            val fadeBaseG = org.slf4j.helpers.c_2.q(composer).g()
            val fadedG = androidx.compose.ui.graphics.u_2.b(org.slf4j.helpers.c_2.n(composer).b(), fadeBaseG)
            val colorC2 = org.slf4j.helpers.c_2.q(composer).c()
            val colorH2 = org.slf4j.helpers.c_2.q(composer).h()
            val sliderColors: S0_2 = androidx.compose.material3.j_2.j(
                fadedC,
                colorF,
                colorH,
                colorC,
                colorI,
                org.slf4j.helpers.c_2.q(composer).g(),
                fadedC,
                androidx.compose.ui.graphics.u_2.f,
                org.slf4j.helpers.c_2.q(composer).c(),
                org.slf4j.helpers.c_2.q(composer).h(),
                fadedC,
                fadedG,
                colorC2,
                colorH2,
                composer,
                0
            )
            val sliderState = this.sliderState
            // The slider receives selectedValue together with the fixed pair 0 and 2, the color
            // set and the shared sliderState.
            V0_2.g(
                this.selectedValue,
                0,
                2,
                sliderColors,
                sliderState,
                composer,
                null
            )
            composer.q(true)
            composer.W(-43930465)
            // The `or` runs both checks on every pass, composer.f for onValueChange and composer.h
            // for sliderState. A new TimeSelectionAction is stored through composer.g0 only when
            // either check is true or K() returns the j_2.a marker.
            val changed2 = composer.f(this.onValueChange) or composer.h(sliderState)
            var rememberedValue = composer.K()
            if (changed2 || rememberedValue === androidx.compose.runtime.j_2.a) {
                val onTimeSelected = this.onValueChange
                rememberedValue = TimeSelectionAction({ onTimeSelected(it) }, sliderState)
                composer.g0(rememberedValue)
            }
            // The stored value is cast to () -> Unit, so anything other than a function of that
            // type in that slot throws ClassCastException.
            val selectAction = rememberedValue as () -> Unit
            composer.q(false)
            val onCancel = this.secondaryAction
            // Unlike the picker row, the action box here is full width with no added spacing.
            val boxModifier = n0_2.d(companion, 1.0f)
            app.ui.helpers.callComposable(composer) { DualColorBox(selectAction, { onCancel() }, boxModifier) }
            composer.q(true)
        }
        return Unit
    }
}
