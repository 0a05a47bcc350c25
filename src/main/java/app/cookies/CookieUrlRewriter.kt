package app.cookies

import beacon.store.SessionStore as BeaconSettings
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CookieUrlRewriter(private val settings: BeaconSettings) {
    /**
     * Null return indicates the consuming code should prevent the default action
     * which in turn is usually an attempt to follow the original url.
     *
     * @param url URL navigating to
     * @return null if the url should not be opened. otherwise the url, moved to the docs host where needed
     */
    fun rewriteUrl(url: String): String? {
        // Strings OkHttp cannot parse as an http or https URL are blocked.
        val httpUrl = url.toHttpUrlOrNull() ?: return null

        // The bare compliance url is never opened; other compliance urls only when a docs base url is set.
        if (httpUrl.toString() == "https://cookie-compliance-url.com/" ||
            httpUrl.host == "cookie-compliance-url.com" && docsBaseUrl.isBlank()
        ) {
            return null
        }

        // If the URL is legit but the docs base url is different,
        // replace that part of the URL.
        if (httpUrl.host == "cookie-compliance-url.com" && docsBaseUrl.isNotBlank()) {
            // Only the host is replaced. Scheme, path, query and fragment are kept, so /a?b=1
            // stays /a?b=1 on the docs host.
            val updatedUrl = httpUrl.newBuilder()
                .host(docsBaseUrl)
                .build()
            return updatedUrl.toString()
        }

        // Returns the caller's string unchanged, not OkHttp's normalized form.
        return url
    }

    // Docs base url from the config, empty when none is set
    private val docsBaseUrl: String
        get() = settings.configWithOverrides.docs.baseDocsUrl.orEmpty()
}
