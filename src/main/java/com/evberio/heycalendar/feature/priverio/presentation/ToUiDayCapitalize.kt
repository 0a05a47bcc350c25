/*
 * Function object uppercasing only the first character; empty strings come back unchanged.
 */
package com.evberio.heycalendar.feature.priverio.presentation

internal object ToUiDayCapitalize : (@JvmSuppressWildcards String) -> String {
    override fun invoke(it: String): String {
        return it.capitalize()
    }
}
