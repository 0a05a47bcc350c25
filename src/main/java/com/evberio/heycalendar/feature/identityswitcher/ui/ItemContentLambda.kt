/*
 * Draws the identity at a given index of a lazy list and hands the click callback through to
 * g_2.e. Before drawing, it folds the composer's answers about scope and index into the change
 * flags. This lets an unchanged item be skipped.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

import android.support.v4.media.session.g_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.identity2.UiIdentity
import kotlin.Unit
import kotlin.jvm.functions.Function4

class ItemContentLambda(
    private val items: List<UiIdentity>,
    private val onIdentityClicked: Function1<UiIdentity, Unit>
) : Function4<c_2, Int, k_2, Int, Unit> {

    override fun invoke(scope: c_2, index: Int, composer: k_2, changed: Int) {
        // Change flags for the scope and the index decide whether the item can be skipped
        val dirty = if (changed and 6 == 0) {
            (if ((composer as o_2).f(scope)) 4 else 2) or changed
        } else changed

        val dirtyWithIndex = if (changed and 0x30 == 0) {
            dirty or (if ((composer as o_2).d(index)) 32 else 16)
        } else dirty

        // Masking with 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. Example: changed = 128 with f
        // and d both false gives 130, then 146, so B() is asked. changed = 0 under the same
        // answers gives 18, and the item is drawn.
        if (dirtyWithIndex and 0x93 == 146) {
            val skippingComposer = composer as o_2
            if (skippingComposer.B()) {
                skippingComposer.P()
                return
            }
        }

        // items[index] throws if index is outside the list. W is called before the single item
        // call and q(false) after it, in that order.
        val identity = items[index]
        val itemComposer = composer as o_2
        itemComposer.W(-1674855105)
        g_2.e(identity, onIdentityClicked, null, itemComposer, 0)
        itemComposer.q(false)
    }
}
