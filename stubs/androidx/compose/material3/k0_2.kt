// Stand-in for the minified Compose material3 name k0_2: ModalBottomSheet (a; the form whose contentWindowInsets is a
// composable lambda), with the caller's changed and default flags (an app's composable lambda that is not a remembered
// internal.a_2, such as a non-capturing contentWindowInsets, gets an o_2 over the library's composer), and rememberModalBottomSheetState (f, skipPartiallyExpanded given, confirmValueChange left at its default).
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.o_2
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
            tonalElevation, scrimColor, appLambda(dragHandle), appLambda(contentWindowInsets), properties, content,
            composer, changed, changed1, defaults,
        )
    }

    /** [block] as the library calls it: an app's lambda of composer and changed flags is handed an o_2. */
    private fun appLambda(block: Any?): Any? =
        if (block is N6.n_2 && block !is a_2) { composer: Composer, changed: Int -> block(o_2.wrap(composer), changed) } else block

    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): I0_2 =
        I0_2(
            Lowered.call(
                "androidx.compose.material3.ModalBottomSheetKt", "rememberModalBottomSheetState",
                skipPartiallyExpanded, null, composer, changed, defaults,
            ) as SheetState,
        )
}
