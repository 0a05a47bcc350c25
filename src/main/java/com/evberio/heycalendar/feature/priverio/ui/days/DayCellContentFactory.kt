/*
 * Serves as two shared lambdas chosen by kind: kind 0 emits a ProgressRing, and any other kind
 * returns a Modifier with a semantics block holding a string-resource description and a
 * NothingScheduledDrawer draw block. Both blocks are cached on the composer and rebuilt only when
 * their inputs change. Every W call in the modifier path is matched by a q(false), and the last
 * q(false) closes the group opened first.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import android.content.Context
import androidx.compose.runtime.Q0_2
import androidx.compose.ui.platform.LocalContext
import app.theme.AppDimensions
import app.theme.ThemeLocals
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents

// kind 0: content of the animated visibility block, otherwise the "nothing scheduled" modifier.
class DayCellContentFactory(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Shared instances, so every caller gets the same lambda object.
     */
    companion object {
        @JvmField
        val visibilityContent = DayCellContentFactory(0)

        @JvmField
        val accessibilityModifier = DayCellContentFactory(1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p3 arrives as a Number and is narrowed to Int for both paths.
        return when (kind) {
            0 -> {
                progressContent(
                    p1 as androidx.compose.animation.n_2,
                    p2 as androidx.compose.runtime.k_2, (p3 as Number).toInt()
                )
            }

            else -> {
                modifier(
                    p1 as androidx.compose.ui.q_2,
                    p2 as androidx.compose.runtime.k_2, (p3 as Number).toInt()
                )
            }
        }
    }

    private fun progressContent(
        it: androidx.compose.animation.n_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int
    ): Any? {
        SetiComponents.ProgressRing(
            androidx.compose.foundation.layout.n0_2.d(androidx.compose.ui.n_2.a, 1.0f),
            null,
            null,
            composer,
            6
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun modifier(
        modifier: androidx.compose.ui.q_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int
    ): androidx.compose.ui.q_2 {
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.W(1455709875)
        val context = composerImpl.k(LocalContext) as Context
        val description = P6.a_2.P(composerImpl, R.string.accessibility_nothing_scheduled)
        val spacingLocal: Q0_2 = ThemeLocals.spacing
        val spacing = (composerImpl.k(spacingLocal) as AppDimensions).spaceM
        // offset is the negation of what b returns for spaceXS.
        val offset = -J0.g_2.b((composerImpl.k(spacingLocal) as AppDimensions).spaceXS)
        composerImpl.W(326045545)
        // The semantics block depends only on the description, so it is rebuilt when that string
        // changes or the slot is empty.
        val descriptionChanged = composerImpl.f(description)
        var semanticsBlock = composerImpl.K()
        val empty = androidx.compose.runtime.j_2.a
        if (descriptionChanged || semanticsBlock === empty) {
            semanticsBlock = coil.compose.y_2(description, 1)
            composerImpl.g0(semanticsBlock)
        }
        val properties = semanticsBlock as (Any?) -> Any?
        composerImpl.q(false)
        val semanticsModifier = androidx.compose.ui.semantics.n_2.b(modifier, false, properties)
        composerImpl.W(326049868)
        // Kotlin's or does not short-circuit, so all three checks run every time; any changed
        // input, or an empty slot, rebuilds the drawer.
        val drawChanged = composerImpl.c(spacing) or composerImpl.c(offset) or composerImpl.h(context)
        var drawBlock = composerImpl.K()
        if (drawChanged || drawBlock === empty) {
            drawBlock = NothingScheduledDrawer(spacing, offset, context)
            composerImpl.g0(drawBlock)
        }
        val onDraw = drawBlock as (Any?) -> Any?
        composerImpl.q(false)
        // The draw modifier wraps the semantics modifier, so the returned chain carries both.
        val drawModifier = androidx.compose.ui.draw.f_2.e(semanticsModifier, onDraw)
        composerImpl.q(false)
        return drawModifier
    }
}
