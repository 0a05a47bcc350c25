package paging

import L3.CalendarSyncHttpClient
import kotlinx.serialization.StringFormat
import retrofit2.Response

/**
 * What the sync pages through list endpoints with: [apiFactory] builds the API of each page
 * request and [json] decodes the pages. The next page's URL is in the page's Link header
 * (`<url>; rel="next"`); the last page has none.
 */
class PageClient(
    @JvmField val apiFactory: CalendarSyncHttpClient,
    @JvmField val json: StringFormat,
) {
    companion object {

        private val LINK = Regex("<([^>]*)>\\s*;\\s*rel=\"?([^\";,]+)\"?")

        /** The URL of the page after [response]'s, or null when it is the last one. */
        @JvmStatic
        fun extractNextUrl(response: Response<*>): String? = extractMetadata(response)["next"]

        /** The links of [response]'s Link headers, by relation ("next", "prev"...). */
        @JvmStatic
        fun extractMetadata(response: Response<*>): Map<String, String> =
            response.headers().values("Link")
                .flatMap { header -> LINK.findAll(header).map { it.groupValues[2] to it.groupValues[1] }.toList() }
                .toMap()
    }
}
