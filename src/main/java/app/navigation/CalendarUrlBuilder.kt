/*
 * Builds calendar links by joining paths onto the provider's current stage URL, and checks whether
 * a location shares that URL's host.
 */
package app.navigation

import android.net.Uri
import androidx.compose.foundation.text.m_2
import auth.identity.AnalyticsTracker as IdentityProvider
import java.time.Instant
import java.net.URLEncoder
import java.time.format.DateTimeFormatter

class CalendarUrlBuilder(val provider: IdentityProvider) {

    fun isSameHost(location: String): Boolean {
        // Compares hosts only, so scheme and path may differ.
        return Uri.parse(location).host == Uri.parse(provider.stage.url).host
    }

    /** Resolves [path] against the current stage URL. */
    fun resolveUrl(path: String): String {
        return m_2.o(provider.stage.url, path)
    }

    fun buildWeekEventPath(id: String): String {
        return resolveUrl("/calendar/weeks/events/$id")
    }

    fun buildNewEventPath(e: ClosedRange<Instant>): String {
        // ISO_INSTANT prints UTC ending in Z; URLEncoder then turns each colon into %3A so the
        // timestamp fits in the query string.
        val url = DateTimeFormatter.ISO_INSTANT.format(e.start)
        val encodedStartsAt = URLEncoder.encode(url, "UTF-8")
        val formattedEndsAt = DateTimeFormatter.ISO_INSTANT.format(e.endInclusive)
        val encodedEndsAt = URLEncoder.encode(formattedEndsAt, "UTF-8")
        return resolveUrl("/calendar/events/new?starts_at=$encodedStartsAt&ends_at=$encodedEndsAt")
    }
}
