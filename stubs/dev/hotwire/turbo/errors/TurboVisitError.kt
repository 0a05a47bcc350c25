// Stand-in for dev.hotwire:turbo (not served): why a visit failed, handed to the fragment's createErrorView.
// HttpError: the page answered with an error status; WebError: the WebView could not load it (WebViewClient
// error codes); WebSslError: the certificate was refused (SslError primary error); LoadError: Turbo did not load.
package dev.hotwire.turbo.errors

import android.webkit.WebViewClient

sealed interface TurboVisitError

sealed class HttpError(val statusCode: Int, val reasonPhrase: String?) : TurboVisitError {
    sealed class ClientError(statusCode: Int, reasonPhrase: String?) : HttpError(statusCode, reasonPhrase) {
        data object Unauthorized : ClientError(401, "Unauthorized")
        data object Forbidden : ClientError(403, "Forbidden")
        data object NotFound : ClientError(404, "Not Found")
        data object TooManyRequests : ClientError(429, "Too Many Requests")
        class Other(statusCode: Int, reasonPhrase: String?) : ClientError(statusCode, reasonPhrase)
    }

    sealed class ServerError(statusCode: Int, reasonPhrase: String?) : HttpError(statusCode, reasonPhrase) {
        data object InternalServerError : ServerError(500, "Internal Server Error")
        data object ServiceUnavailable : ServerError(503, "Service Unavailable")
        class Other(statusCode: Int, reasonPhrase: String?) : ServerError(statusCode, reasonPhrase)
    }

    override fun toString(): String = "HttpError($statusCode, $reasonPhrase)"

    internal companion object {
        fun from(statusCode: Int, reasonPhrase: String? = null): HttpError =
            listOf(ClientError.Unauthorized, ClientError.Forbidden, ClientError.NotFound, ClientError.TooManyRequests,
                ServerError.InternalServerError, ServerError.ServiceUnavailable)
                .firstOrNull { it.statusCode == statusCode }
                ?: if (statusCode in 400..499) ClientError.Other(statusCode, reasonPhrase)
                else ServerError.Other(statusCode, reasonPhrase)
    }
}

/**
 * Only three WebViewClient error codes get their own class in this stub; turbo-android names more,
 * such as a timeout.
 */
sealed class WebError(val errorCode: Int, val description: String?) : TurboVisitError {
    class HostLookup(description: String?) : WebError(WebViewClient.ERROR_HOST_LOOKUP, description)
    class Connect(description: String?) : WebError(WebViewClient.ERROR_CONNECT, description)
    class IO(description: String?) : WebError(WebViewClient.ERROR_IO, description)
    class Other(errorCode: Int, description: String?) : WebError(errorCode, description)

    override fun toString(): String = "WebError($errorCode, $description)"

    internal companion object {
        fun from(errorCode: Int, description: String?): WebError = when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP -> HostLookup(description)
            WebViewClient.ERROR_CONNECT -> Connect(description)
            WebViewClient.ERROR_IO -> IO(description)
            else -> Other(errorCode, description)
        }
    }
}

/**
 * This stub does not split WebSslError by SslError primary error, unlike turbo-android, which has
 * a subclass for each, such as Expired.
 */
class WebSslError(val errorCode: Int, val description: String?) : TurboVisitError {
    override fun toString(): String = "WebSslError($errorCode, $description)"
}

sealed class LoadError(val description: String) : TurboVisitError {
    /** The page loaded, but has no Turbo (window.Turbo) to drive visits. */
    data object NotPresent : LoadError("Turbo Not Present")
}
