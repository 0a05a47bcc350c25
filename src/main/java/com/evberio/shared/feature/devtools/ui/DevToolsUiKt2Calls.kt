package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.q_2
import app.icon.ResourceIconRep
import app.ui.helpers.callComposable
import text.rep.StringResource

/**
 * The menu items of DevToolsUiKt2.kt in the decompiled form its Java and Kotlin callers use
 * (`DevToolsUiKt2.EndAlignedMenuItem(icon, text, onClick, modifier, composer, changed)`): each runs
 * the composable at the caller's place in the composition.
 */
object DevToolsUiKt2 {
    @JvmStatic
    fun EndAlignedMenuItem(icon: ResourceIconRep, text: StringResource, onClick: () -> Any?, modifier: q_2?, composer: k_2, changed: Int) {
        callComposable(composer) { EndAlignedMenuItem(icon, text, { onClick() }, modifier ?: Modifier) }
    }

    @JvmStatic
    fun StartAlignedMenuItem(icon: ResourceIconRep, text: StringResource, onClick: () -> Any?, modifier: q_2?, composer: k_2, changed: Int) {
        callComposable(composer) { StartAlignedMenuItem(icon, text, { onClick() }, modifier ?: Modifier) }
    }
}
