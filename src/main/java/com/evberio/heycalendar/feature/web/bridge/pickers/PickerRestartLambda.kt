package com.evberio.heycalendar.feature.web.bridge.pickers

import com.evberio.shared.library.seti.component.BackNavigationButton

/** Calls the toolbar's back button again with its click handler when its scope recomposes (kind 2). */
class PickerRestartLambda(
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        BackNavigationButton(onClick, composer as androidx.compose.runtime.k_2, androidx.compose.runtime.p_2.i0(changed or 1))
        return Unit
    }
}
