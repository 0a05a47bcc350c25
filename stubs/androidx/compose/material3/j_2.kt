// Stand-in for the minified Compose material3 name j_2: the colors(...) of SwitchDefaults (i) and TimePickerDefaults
// (j), colors as packed Longs in the library's order. For the switch R8 dropped the colors the app never sets
// (checked icon, all disabled ones); the default mask is the library's, over all sixteen.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    fun i(
        checkedThumbColor: Long,
        checkedTrackColor: Long,
        checkedBorderColor: Long,
        uncheckedThumbColor: Long,
        uncheckedTrackColor: Long,
        uncheckedBorderColor: Long,
        uncheckedIconColor: Long,
        composer: Composer,
        defaults: Int,
    ): SwitchColors = Lowered.call(
        SwitchDefaults::class.java, "colors-V1nXRL4", SwitchDefaults,
        checkedThumbColor, checkedTrackColor, checkedBorderColor, 0L, uncheckedThumbColor, uncheckedTrackColor,
        uncheckedBorderColor, uncheckedIconColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        composer, 0, 0, defaults,
    ) as SwitchColors

    @JvmStatic
    fun j(
        clockDialColor: Long,
        clockDialSelectedContentColor: Long,
        clockDialUnselectedContentColor: Long,
        selectorColor: Long,
        containerColor: Long,
        periodSelectorBorderColor: Long,
        periodSelectorSelectedContainerColor: Long,
        periodSelectorUnselectedContainerColor: Long,
        periodSelectorSelectedContentColor: Long,
        periodSelectorUnselectedContentColor: Long,
        timeSelectorSelectedContainerColor: Long,
        timeSelectorUnselectedContainerColor: Long,
        timeSelectorSelectedContentColor: Long,
        timeSelectorUnselectedContentColor: Long,
        composer: Composer,
        defaults: Int,
    ): TimePickerColors = Lowered.call(
        TimePickerDefaults::class.java, "colors-u3YEpmA", TimePickerDefaults,
        clockDialColor, clockDialSelectedContentColor, clockDialUnselectedContentColor, selectorColor, containerColor,
        periodSelectorBorderColor, periodSelectorSelectedContainerColor, periodSelectorUnselectedContainerColor,
        periodSelectorSelectedContentColor, periodSelectorUnselectedContentColor, timeSelectorSelectedContainerColor,
        timeSelectorUnselectedContainerColor, timeSelectorSelectedContentColor, timeSelectorUnselectedContentColor,
        composer, 0, 0, defaults,
    ) as TimePickerColors
}
