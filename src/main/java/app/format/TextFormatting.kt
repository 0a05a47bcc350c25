package app.format

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs the composable [text] in the composition of [composer] (a composable lambda is a
 * (Composer, Int) -> R at run time), for callers that hand the composer over themselves.
 */
internal fun formatWith(composer: Composer, text: @Composable () -> String): String {
    @Suppress("UNCHECKED_CAST")
    return (text as (Composer, Int) -> String).invoke(composer, 0)
}
