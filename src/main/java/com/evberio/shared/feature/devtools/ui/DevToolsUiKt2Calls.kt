package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.q_2
import app.devtools.UiDevToolsState
import app.icon.ResourceIconRep
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Clear
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable
import color.ColorProvider
import com.evberio.shared.library.seti.component.SetiComponents
import com.evberio.shared.library.seti.component.SetiTextButton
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

    /**
     * The search bar (ComponentContent, kind 4): [query], or [placeholder] while it is empty; a
     * tap on it runs [onClick], the clear button [onClear].
     */
    @JvmStatic
    fun SearchBar(query: SearchText, placeholder: StringResource, onClick: () -> Any?, onClear: () -> Any?, modifier: q_2?, composer: k_2, changed: Int) {
        callComposable(composer) {
            androidx.compose.foundation.layout.Row(
                modifier = (modifier ?: Modifier).clickable { onClick() },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                val text = query.resolve().toString()
                androidx.compose.material3.Text(
                    text = if (text.isEmpty()) placeholder.resolve() else text,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                )
                if (text.isNotEmpty()) {
                    androidx.compose.material3.IconButton(onClick = { onClear() }) {
                        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Clear, contentDescription = null)
                    }
                }
            }
        }
    }

    /** A text button labelled [text] in [color] (ThemedContent, kind 1); a null modifier or color takes the default. */
    @JvmStatic
    fun LabelButton(text: StringResource, onClick: () -> Any?, modifier: q_2?, color: ColorProvider?, composer: k_2, changed: Int, defaults: Int) {
        callComposable(composer) {
            SetiTextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, color = color) {
                androidx.compose.material3.Text(text.resolve())
            }
        }
    }

    /** [content] on the Seti surface (SetiComponents.Container), restarted by ContainerRestartLambda. */
    @JvmStatic
    fun Container(modifier: q_2, content: androidx.compose.runtime.internal.a_2, composer: k_2, changed: Int) {
        callComposable(composer) {
            SetiComponents.Container(modifier = modifier, content = asComposable(content))
        }
    }
}
