package com.evberio.shared.feature.devtools.ui

import androidx.compose.ui.focus.p_2
import kotlin.coroutines.Continuation

/**
 * The effect of the local stage address dialog ([FocusDialogContent]) under its compiler-made
 * name: once the dialog content is up, the address field gets the focus. The continuation it is
 * built with is not used, since LaunchedEffect starts it fresh.
 */
internal class `LocalStageIpAddressDialogKt$LocalStageIpAddressDialog$1$2$1`(
    private val focusRequester: p_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : N6.n_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        requestIpAddressFocus(focusRequester)
        return Unit
    }
}
