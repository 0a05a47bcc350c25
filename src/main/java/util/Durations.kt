package util

import app.ui.helpers.toFractionalHours
import java.time.Duration

/** [duration] in hours, with the fraction (90 minutes give 1.5). */
fun durationToHours(duration: Duration): Float = duration.toFractionalHours()
