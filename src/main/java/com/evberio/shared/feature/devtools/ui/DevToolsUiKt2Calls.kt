package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.q_2
import app.devtools.UiDevToolsState
import app.icon.ResourceIconRep
import app.ui.helpers.callComposable
import text.rep.SearchText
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

    /** The third menu item of the panel's edges, the one under it: [BottomAlignedMenuItem]. */
    @JvmStatic
    fun StartAlignedButton(icon: ResourceIconRep, text: StringResource, onClick: () -> Any?, modifier: q_2?, composer: k_2, changed: Int) {
        callComposable(composer) { BottomAlignedMenuItem(icon, text, { onClick() }, modifier ?: Modifier) }
    }

    /**
     * [ConfirmDialog] (text, dismiss label and callback, modifier, submit label and callback); a
     * null modifier, submit label or submit callback takes ConfirmDialog's default.
     */
    @JvmStatic
    fun showConfirmDialog(
        text: StringResource,
        dismissLabel: StringResource,
        onDismiss: () -> Any?,
        modifier: q_2?,
        submitLabel: SearchText?,
        onSubmit: (() -> Any?)?,
        composer: k_2,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            ConfirmDialog(text, dismissLabel, { onDismiss() }, modifier ?: Modifier, submitLabel, onSubmit?.let { submit -> { submit() } })
        }
    }

    /** The overlay of DevToolsView.kt with the callbacks in the decompiled function types. */
    @JvmStatic
    fun DevToolsOverlay(
        state: UiDevToolsState,
        onShowPanel: (Any?) -> Any?,
        onDisableDevMode: () -> Any?,
        onNotifyIntroShown: () -> Any?,
        onNotifyActivityRecreated: () -> Any?,
        onPanelDrag: (Any?, Any?) -> Any?,
        modifier: q_2,
        composer: k_2,
        changed: Int,
    ) {
        com.evberio.shared.feature.devtools.ui.DevToolsOverlay(
            state,
            { show -> onShowPanel(show) },
            { onDisableDevMode() },
            { onNotifyIntroShown() },
            { onNotifyActivityRecreated() },
            { change, offset -> onPanelDrag(change, offset) },
            modifier,
            composer,
            changed,
        )
    }
}
