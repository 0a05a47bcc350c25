/*
 * Function object that turns its string argument into invariant-locale uppercase.
 */
package com.evberio.heycalendar.feature.priverio.presentation

internal object ToUiDayUpper : (@JvmSuppressWildcards String) -> String {
    override fun invoke(it: String): String {
        return it.uppercase()
    }
}
