package model

import app.format.FormattedResourceTextRep
import app.format.ResourceTextRep
import app.format.TextFormatter
import com.evberio.heycalendar.library.resources.R

/**
 * How far a countdown's day is: the same day, the next day ([Today] counts from today, so its
 * label reads "tomorrow"), or a number of days. The labels are widget texts, resolved against the
 * widget's context.
 */
sealed interface DayLabel {
    fun text(): TextFormatter
}

/** The countdown's day is today. */
data object SameDay : DayLabel {
    override fun text(): TextFormatter = ResourceTextRep(R.string.widget_countdowns_today)
}

/** The countdown's day is one day after today. */
data object Today : DayLabel {
    override fun text(): TextFormatter = ResourceTextRep(R.string.widget_countdowns_tomorrow)
}

/** The countdown's day is [days] days from today (negative once it has passed). */
data class DaysRemaining(val days: Int) : DayLabel {
    override fun text(): TextFormatter = FormattedResourceTextRep(R.string.widget_countdowns_days_template, listOf(days))
}
