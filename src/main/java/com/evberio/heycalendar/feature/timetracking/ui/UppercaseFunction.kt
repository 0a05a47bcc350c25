/*
 * Uppercases with Locale.ROOT, so the device language never changes the result.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import java.util.Locale

internal object UppercaseFunction : (String) -> String
{
    override fun invoke(p1: String): String
    {
        return p1.uppercase(Locale.ROOT)
    }
}
