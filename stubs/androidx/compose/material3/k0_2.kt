// Stand-in for the minified Compose material3 name k0_2: ModalBottomSheet (a; the form whose contentWindowInsets is a
// composable lambda), with the caller's changed and default flags, and rememberModalBottomSheetState (f, skipPartiallyExpanded given, confirmValueChange left at its default).
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object k0_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Any,
        modifier: Modifier?,
        sheetState: I0_2?,
        sheetMaxWidth: Float,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheet-dYc4hso",
            onDismissRequest, modifier, sheetState?.real, sheetMaxWidth, shape, containerColor, contentColor,
            tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
            composer, changed, changed1, defaults,
        )
    }

    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): I0_2 =
        I0_2(
            Lowered.call(
                "androidx.compose.material3.ModalBottomSheetKt", "rememberModalBottomSheetState",
                skipPartiallyExpanded, null, composer, changed, defaults,
            ) as SheetState,
        )
}
