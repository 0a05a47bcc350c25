// Stand-in for the minified Compose material3 name V0_2: TimePickerKt's TimePicker(state, modifier, colors,
// layoutType); R8 moved the layout type (a raw TimePickerLayoutType) and the caller's changed and default flags to the
// front.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object V0_2 {
    @JvmStatic
    fun g(
        layoutType: Int,
        changed: Int,
        defaults: Int,
        colors: TimePickerColors?,
        state: TimePickerState,
        composer: Composer,
        modifier: Modifier?,
    ) {
        Lowered.call(
            "androidx.compose.material3.TimePickerKt", "TimePicker-mT9BvqQ",
            state, modifier, colors, layoutType, composer, changed, defaults,
        )
    }
}
