package app.cache.keys

/**
 * Remembers which article answers came from the HTTP cache rather than the network, by request
 * URL, so a screen can tell a stale article from a fresh one.
 */
class ArticleCacheHandler {
    private val fromCache = HashMap<String, Boolean>()

    fun store(response: okhttp3.Response) {
        synchronized(fromCache) {
            fromCache[response.request.url.toString()] = response.networkResponse == null
        }
    }
}
