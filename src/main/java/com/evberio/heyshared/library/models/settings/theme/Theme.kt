/*
 * Lists the three theme choices: day, night, or the default.
 */
package com.evberio.heyshared.library.models.settings.theme

enum class Theme {
    THEME_DAY,
    THEME_NIGHT,
    THEME_DEFAULT
}
