/*
 * Parses ISO-8601 text into a Duration, an Instant or a LocalDate, and returns null instead of
 * throwing when the text is malformed. Each parse failure is logged at error level through
 * LogHub's shared logger, but only when that logger reports it is enabled. formatIsoDate turns a
 * LocalDate back into ISO date text.
 */
package converters

import androidx.navigation.G_2
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import org.slf4j.helpers.c_2

object DateTimeParser {

    /**
     * For example, "PT15M" yields fifteen minutes. Only DateTimeParseException is caught, so any
     * other exception propagates to the caller.
     */
    fun parseDuration(duration: kotlin.String): Duration? {
        return try {
            Duration.parse(duration)
        } catch (e: DateTimeParseException) {
            val level = ClogLevel.E
            val logger = LogHub.logger
            // Checking isEnabled first means the message is not built when logging is off.
            if (logger.isEnabled()) {
                logger.log(level, c_2.I(this), G_2.l("Error parsing ", duration, " into Duration: ", c_2.h(e)))
            }
            null
        }
    }

    fun parseInstant(dateTime: kotlin.String): Instant? {
        return try {
            Instant.parse(dateTime)
        } catch (e: DateTimeParseException) {
            val level = ClogLevel.E
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(level, c_2.I(this), G_2.l("Error parsing ", dateTime, " into Instant: ", c_2.h(e)))
            }
            null
        }
    }

    fun parseLocalDate(date: kotlin.String): LocalDate? {
        return try {
            // ISO_DATE also accepts an optional offset suffix, which is parsed but not kept in the
            // resulting LocalDate.
            LocalDate.parse(date, DateTimeFormatter.ISO_DATE)
        } catch (e: DateTimeParseException) {
            val level = ClogLevel.E
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(level, c_2.I(this), G_2.l("Error parsing ", date, " into LocalDate: ", c_2.h(e)))
            }
            null
        }
    }

    /**
     * A LocalDate has no offset, so the output is always the plain year-month-day form.
     */
    @JvmStatic
    fun formatIsoDate(date: LocalDate): kotlin.String {
        return DateTimeFormatter.ISO_DATE.format(date)
    }
}
