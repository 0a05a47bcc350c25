package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.q_2
import com.evberio.shared.library.seti.component.SetiComponents

/**
 * The log-export confirmation dialog in the form its callers use
 * (`ConfirmationDialogKt.ConfirmationDialog(visible, onConfirm, onDismiss, modifier, composer, changed)`).
 */
object ConfirmationDialogKt {
    /**
     * Width cap for the card. It fills narrower windows and stops at 540dp on wider ones.
     */
    @JvmField
    val dialogMaxHeight: Float = 540f

    @JvmStatic
    fun ConfirmationDialog(
        visible: Boolean,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        modifier: q_2?,
        composer: k_2,
        changed: Int,
    ) = show(visible, onConfirm, onDismiss, modifier, composer, changed, -1433516797, 0)

    /**
     * The dialog with the card of [kind] (0 error outline, 1 check circle) under the group [key];
     * [AlternateConfirmationDialogKt] shows kind 1.
     */
    internal fun show(
        visible: Boolean,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        modifier: q_2?,
        composer: k_2,
        changed: Int,
        key: Int,
        kind: Int,
    ) {
        val z = composer as o_2
        z.Y(key)
        val cardModifier = modifier ?: androidx.compose.ui.n_2.a
        val confirm = onConfirm as? N6.a_2 ?: N6.a_2 { onConfirm() }
        val dismiss = onDismiss as? N6.a_2 ?: N6.a_2 { onDismiss() }
        if (visible) {
            // The caller's modifier is applied to the card inside the dialog, not to the dialog
            // itself. The card's content (of [kind]) confirms or dismisses.
            SetiComponents.DismissibleDialog(
                dismiss,
                androidx.compose.runtime.internal.b_2.c(key + 1, SettingsCardContent(cardModifier, confirm, dismiss, kind), z),
                z,
                0,
            )
        }
        val scope = z.t()
        if (scope != null) {
            scope.d = SettingsSectionContent(visible, confirm, dismiss, modifier, changed, kind)
        }
    }
}
