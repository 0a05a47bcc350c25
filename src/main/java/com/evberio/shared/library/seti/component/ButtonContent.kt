package com.evberio.shared.library.seti.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.helpers.callComposable

/**
 * The content of a button's row: its leading slot, a gap of [size] (raw dp) and its trailing slot,
 * each a composable lambda of the decompiled code.
 */
class ButtonContent(
    private val leading: Function2<*, *, *>,
    private val size: Float,
    private val rowScope: androidx.compose.foundation.layout.k0_2,
    private val trailing: Function2<*, *, *>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        (leading as (Any?, Any?) -> Any?).invoke(c, 0)
        callComposable(c) { Spacer(Modifier.width(size.dp)) }
        (trailing as (Any?, Any?) -> Any?).invoke(c, 0)
        return Unit
    }
}
