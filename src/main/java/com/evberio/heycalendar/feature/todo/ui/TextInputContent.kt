package com.evberio.heycalendar.feature.todo.ui

import app.network.interceptors.DeferredAction
import app.todo.edit.UiTodoEditRequest
import app.theme.AppDimensions
import app.theme.ThemeColors
import app.theme.ThemeLocals
import color.ColorValue
import app.calendar.colors.CalendarColorMapper

import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.shared.library.seti.component.SetiComponents

/**
 * editState and textFieldState are read only to build the save handler. enabledState.value is read
 * on every invoke, so the save button's enabled argument follows it.
 */
class TextInputContent(
    val onSave: (Any?, Any?, Any?) -> Unit,
    val editState: UiTodoEditRequest,
    val textFieldState: e0_2<Any?>,
    val onClear: () -> Unit,
    val enabledState: P0_2<Boolean>,
) : (k0_2, k_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: k0_2,
        composer: k_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && (composer as o_2).B()) {
            (composer as o_2).P()
        } else {
            val modifier = n_2.a
            val dimensionsLocal = ThemeLocals.LocalAppDimensions
            // Places a spacer sized through n0_2.s from the theme itemSpacing ahead of the two
            // buttons.
            androidx.compose.foundation.layout.c_2.e(
                composer,
                n0_2.s(modifier, ((composer as o_2).k(dimensionsLocal) as AppDimensions).itemSpacing),
            )
            val enabled = enabledState.value
            // Button colors come from CalendarColor through CalendarColorMapper, Green for save
            // here and Red for cancel below.
            val saveColor = CalendarColorMapper.toColorValue(CalendarColor.Green)
            val colorsLocal = ThemeLocals.LocalAppColors
            val composerImpl = composer as o_2
            val saveContentColor = ColorValue((composerImpl.k(colorsLocal) as ThemeColors).onAccent)
            // Remembered click handler, recreated when its inputs change
            composerImpl.W(1626907023)
            val save = onSave
            val request = editState
            val textState = textFieldState
            // A new DeferredAction(save, 7, request, textState) is built and stored with g0 only
            // when f reports a change in any of the three inputs, or the slot holds j_2.a.
            // Otherwise the handler returned by K() is reused across recompositions.
            val invalid = composerImpl.f(save) or composerImpl.f(request) or composerImpl.f(textState)
            var onClick: Any? = composerImpl.K()
            if (invalid || onClick === j_2.a) {
                onClick = DeferredAction(save, 7, request, textState)
                composerImpl.g0(onClick)
            }
            // The stored slot value is cast back to () -> Unit; only DeferredAction instances are
            // ever stored here by this code.
            val saveAction = onClick as () -> Unit
            composerImpl.q(false)
            SetiComponents.ActionButton(
                saveAction,
                null,
                saveColor,
                null,
                saveContentColor,
                null,
                enabled,
                TodoAlertButtonContents.okButtonLambda,
                composer,
                12582912,
                42,
            )
            val cancelColor = CalendarColorMapper.toColorValue(CalendarColor.Red)
            val cancelContentColor = ColorValue((composerImpl.k(colorsLocal) as ThemeColors).onAccent)
            // onClear is passed straight through with no remembered wrapper, unlike the save
            // handler.
            SetiComponents.ActionButton(
                onClear,
                null,
                cancelColor,
                null,
                cancelContentColor,
                null,
                false,
                TodoAlertButtonContents.cancelButtonLambda,
                composer,
                12582912,
                106,
            )
        }
    }
}
