// Stand-in for the minified Compose material3 name A_2: DatePickerDefaults.colors. R8 dropped the six colors the app
// never sets (disabled selected year/day content and container, the range colors) and the text field colors; the
// others arrive as packed Longs in the library's order, with the library's default mask over all 25 parameters.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer

object A_2 {
    @JvmStatic
    fun c(
        containerColor: Long,
        titleContentColor: Long,
        headlineContentColor: Long,
        weekdayContentColor: Long,
        subheadContentColor: Long,
        navigationContentColor: Long,
        yearContentColor: Long,
        disabledYearContentColor: Long,
        currentYearContentColor: Long,
        selectedYearContentColor: Long,
        selectedYearContainerColor: Long,
        dayContentColor: Long,
        disabledDayContentColor: Long,
        selectedDayContentColor: Long,
        selectedDayContainerColor: Long,
        todayContentColor: Long,
        todayDateBorderColor: Long,
        dividerColor: Long,
        composer: Composer,
        defaults: Int,
    ): DatePickerColors = Lowered.call(
        DatePickerDefaults::class.java, "colors-bSRYm20", DatePickerDefaults,
        containerColor, titleContentColor, headlineContentColor, weekdayContentColor, subheadContentColor,
        navigationContentColor, yearContentColor, disabledYearContentColor, currentYearContentColor,
        selectedYearContentColor, 0L, selectedYearContainerColor, 0L, dayContentColor, disabledDayContentColor,
        selectedDayContentColor, 0L, selectedDayContainerColor, 0L, todayContentColor, todayDateBorderColor, 0L, 0L,
        dividerColor, null, composer, 0, 0, 0, defaults,
    ) as DatePickerColors
}
