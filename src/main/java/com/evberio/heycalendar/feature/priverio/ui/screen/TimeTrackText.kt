/*
 * Builds a clock-style HH:MM:SS text of an elapsed duration for a time track.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.transition.s_2
import text.rep.AnnotatedTextRep
import java.time.Duration
import java.time.LocalDateTime

class TimeTrackText(
    val color: Long,
    val elapsedState: P0_2<Duration>,
    val clockState: e0_2<LocalDateTime>,
) : () -> AnnotatedTextRep {
    override fun invoke(): AnnotatedTextRep {
        // Hours are not wrapped at 24, so 90061 seconds gives "25:01:01".
        val text = "%02d%s%02d%s%02d".format(
            elapsedState.value.toHours(), ":",
            (elapsedState.value.toMinutes() % 60).toInt(), ":",
            (elapsedState.value.seconds % 60).toInt(),
        )
        // The first argument is true on even clock seconds, so it flips each second.
        return AnnotatedTextRep(
            s_2.l(clockState.value.second % 2 == 0, text, color)
        )
    }
}
