package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.q_2
import com.evberio.shared.library.seti.component.SetiComponents

/**
 * The log-out confirmation dialog in the form its callers use
 * (`AlternateConfirmationDialogKt.AlternateConfirmationDialog(visible, onConfirm, onDismiss, modifier, composer, changed)`).
 */
object AlternateConfirmationDialogKt {
    /**
     * Width cap for the card. It fills narrower windows and stops at 540dp on wider ones.
     */
    @JvmField
    val dialogMaxHeight: Float = 540f

    @JvmStatic
    fun AlternateConfirmationDialog(
        visible: Boolean,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        modifier: q_2?,
        composer: k_2,
        changed: Int,
    ) {
        val z = composer as o_2
        z.Y(1946391041)
        val cardModifier = modifier ?: androidx.compose.ui.n_2.a
        val confirm = onConfirm as? N6.a_2 ?: N6.a_2 { onConfirm() }
        val dismiss = onDismiss as? N6.a_2 ?: N6.a_2 { onDismiss() }
        if (visible) {
            // The caller's modifier is applied to the card inside the dialog, not to the dialog
            // itself. The card's content (check-circle kind 1) confirms or dismisses.
            SetiComponents.DismissibleDialog(
                dismiss,
                androidx.compose.runtime.internal.b_2.c(1946391042, SettingsCardContent(cardModifier, confirm, dismiss, 1), z),
                z,
                0,
            )
        }
        val scope = z.t()
        if (scope != null) {
            scope.d = SettingsSectionContent(visible, confirm, dismiss, modifier, changed, 1)
        }
    }
}
