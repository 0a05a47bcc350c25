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
    ) {
        val z = composer as o_2
        z.Y(-1433516797)
        val cardModifier = modifier ?: androidx.compose.ui.n_2.a
        val confirm = onConfirm as? N6.a_2 ?: N6.a_2 { onConfirm() }
        val dismiss = onDismiss as? N6.a_2 ?: N6.a_2 { onDismiss() }
        if (visible) {
            // The caller's modifier is applied to the card inside the dialog, not to the dialog
            // itself. The card's content (error-outline kind 0) confirms or dismisses.
            SetiComponents.DismissibleDialog(
                dismiss,
                androidx.compose.runtime.internal.b_2.c(-1433516796, SettingsCardContent(cardModifier, confirm, dismiss, 0), z),
                z,
                0,
            )
        }
        val scope = z.t()
        if (scope != null) {
            scope.d = SettingsSectionContent(visible, confirm, dismiss, modifier, changed, 0)
        }
    }
}
