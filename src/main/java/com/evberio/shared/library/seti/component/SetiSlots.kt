package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2

// How the Seti components, called in the decompiled form, take their arguments: content slots
// come as composable lambdas of the decompiled code (a remembered internal.a_2, or a plain
// function of composer and changed flags), modifiers as q_2.

/**
 * A content slot of the decompiled code as a composable, null for none. An internal.a_2 is a
 * composable lambda already; any other function of (composer, changed) is given a fresh o_2 over
 * the running composer, as the decompiled bodies expect one.
 */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?): (@Composable () -> Unit)? = when (content) {
    null -> null
    is androidx.compose.runtime.internal.a_2 -> content as @Composable () -> Unit
    else -> {
        { (content as (Any?, Any?) -> Any?).invoke(o_2.wrap(currentComposer), 1) }
    }
}

/** A content slot that takes a RowScope (or another scope) before the composer. */
@Suppress("UNCHECKED_CAST")
internal fun rowSlot(content: Any?): (@Composable RowScope.() -> Unit)? = when (content) {
    null -> null
    is androidx.compose.runtime.internal.a_2 -> if (content.arity == 3) content as @Composable RowScope.() -> Unit else {
        // A lambda of composer and changed flags only (a button's label) ignores the scope.
        val body = slot(content)!!
        { body() }
    }
    else -> {
        { (content as (Any?, Any?, Any?) -> Any?).invoke(this, o_2.wrap(currentComposer), 1) }
    }
}

/** The real modifier of a q_2, Modifier for none. */
internal fun modifierOf(modifier: q_2?): Modifier = ModifierRef.unwrap(modifier)

/** An onClick of the decompiled code as a plain callback. */
internal fun clickOf(onClick: Function0<*>?): () -> Unit = { onClick?.invoke() }

/** Whether bit [bit] of a default mask is clear, that is the argument was given. */
internal fun given(defaults: Int, bit: Int): Boolean = defaults and (1 shl bit) == 0
