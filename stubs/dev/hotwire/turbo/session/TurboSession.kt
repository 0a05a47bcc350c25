// Stand-in for dev.hotwire:turbo (not served): the session of one nav host, owning its shared TurboWebView and path
// configuration. The first visit (cold boot) loads the location into the WebView; when the page has finished
// loading, the session installs window.turboNative, an adapter registered with the page's Turbo (Turbo.registerAdapter)
// that reports back through the "TurboSession" JavaScript interface. Later visits run in the page through
// Turbo.navigator.startVisit; links the page proposes go to the visiting destination's navigate. Errors (HTTP
// status, WebView load error, SSL, no Turbo on the page) go to the visiting fragment.
package dev.hotwire.turbo.session

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.config.logEvent
import dev.hotwire.turbo.errors.HttpError
import dev.hotwire.turbo.errors.LoadError
import dev.hotwire.turbo.errors.TurboVisitError
import dev.hotwire.turbo.errors.WebError
import dev.hotwire.turbo.errors.WebSslError
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitAction
import dev.hotwire.turbo.visit.TurboVisitOptions
import org.json.JSONObject

class TurboSession internal constructor(
    private val sessionName: String,
    context: Context,
    val webView: TurboWebView,
) {
    val pathConfiguration = TurboPathConfiguration(context)

    /** True once the loaded page's Turbo took the adapter: visits then run inside the page. */
    var isReady = false
        private set

    val currentVisitNavDestination: TurboNavDestination?
        get() = currentVisit?.callback?.visitNavDestination()

    internal var modalResult: TurboSessionModalResult? = null

    /** The destination whose view shows the WebView now. */
    internal var attachedCallback: TurboSessionCallback? = null

    private var currentVisit: Visit? = null
    private var isColdBooting = false
    private val mainHandler = Handler(Looper.getMainLooper())

    private class Visit(val location: String, val options: TurboVisitOptions, val callback: TurboSessionCallback)

    init {
        webView.addJavascriptInterface(JsInterface(), "TurboSession")
        webView.webViewClient = SessionWebViewClient()
    }

    internal fun visit(location: String, options: TurboVisitOptions, callback: TurboSessionCallback) {
        currentVisit = Visit(location, options, callback)
        logEvent("visit", "[$sessionName] $location ${options.action} ready=$isReady")
        if (isReady) {
            val jsOptions = JSONObject().put("action", options.action.name.lowercase())
            webView.evaluateJavascript(
                "window.turboNative.visitLocation(${JSONObject.quote(location)}, $jsOptions)", null,
            )
        } else {
            isColdBooting = true
            webView.loadUrl(location)
        }
    }

    /** Forgets the loaded page: the next visit cold boots. */
    internal fun reset() {
        isReady = false
        isColdBooting = false
        currentVisit = null
        modalResult = null
    }

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    private fun fail(error: TurboVisitError) {
        val visit = currentVisit ?: return
        logEvent("visitFailed", "${visit.location}: $error")
        isColdBooting = false
        currentVisit = null
        visit.callback.onReceivedError(error)
    }

    private inner class SessionWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (isColdBooting) currentVisit?.callback?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (!isColdBooting) return
            currentVisit?.callback?.onPageFinished(url)
            view.evaluateJavascript(ADAPTER_SCRIPT, null)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (!request.isForMainFrame || !isReady) return false
            // A full page load asked for by the page while Turbo runs: route it as a proposed visit.
            currentVisit?.callback?.visitProposedToLocation(request.url.toString(), TurboVisitOptions())
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame && isColdBooting) {
                fail(WebError.from(error.errorCode, error.description?.toString()))
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            if (request.isForMainFrame && isColdBooting) {
                fail(HttpError.from(errorResponse.statusCode, errorResponse.reasonPhrase))
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            fail(WebSslError(error.primaryError, error.toString()))
        }
    }

    /** Called by window.turboNative on a JavaBridge thread; each call is handled on the main thread. */
    private inner class JsInterface {
        @JavascriptInterface
        fun turboIsReady(ready: Boolean) = onMain {
            if (!isColdBooting) return@onMain
            isColdBooting = false
            isReady = ready
            if (ready) currentVisit?.callback?.visitCompleted() else fail(LoadError.NotPresent)
        }

        @JavascriptInterface
        fun visitProposedToLocation(location: String, optionsJson: String) = onMain {
            val action = JSONObject(optionsJson).optString("action")
            val options = TurboVisitOptions(
                TurboVisitAction.entries.firstOrNull { it.name.equals(action, ignoreCase = true) } ?: TurboVisitAction.ADVANCE,
            )
            (currentVisit?.callback ?: attachedCallback)?.visitProposedToLocation(location, options)
        }

        @JavascriptInterface
        fun visitRequestFailedWithStatusCode(statusCode: Int) = onMain {
            fail(HttpError.from(statusCode))
        }

        @JavascriptInterface
        fun visitCompleted() = onMain {
            currentVisit?.callback?.visitCompleted()
        }

        @JavascriptInterface
        fun formSubmissionStarted(location: String) = onMain {
            attachedCallback?.formSubmissionStarted(location)
        }

        @JavascriptInterface
        fun formSubmissionFinished(location: String) = onMain {
            attachedCallback?.formSubmissionFinished(location)
        }

        @JavascriptInterface
        fun pageInvalidated() = onMain {
            // The page's assets changed: load the current location again from scratch.
            val visit = currentVisit ?: return@onMain
            reset()
            visit(visit.location, visit.options, visit.callback)
        }
    }

    private companion object {
        /** The page-side adapter of Turbo's native adapter interface. */
        val ADAPTER_SCRIPT = """
            (function() {
              if (!window.Turbo) { TurboSession.turboIsReady(false); return; }
              var adapter = {
                visitLocation: function(location, options) {
                  Turbo.navigator.startVisit(location, "", options);
                },
                visitProposedToLocation: function(location, options) {
                  TurboSession.visitProposedToLocation(location.toString(), JSON.stringify(options || {}));
                },
                visitStarted: function(visit) {
                  visit.issueRequest(); visit.changeHistory(); visit.loadCachedSnapshot();
                },
                visitRequestStarted: function(visit) {},
                visitRequestCompleted: function(visit) { visit.loadResponse(); },
                visitRequestFailedWithStatusCode: function(visit, statusCode) {
                  TurboSession.visitRequestFailedWithStatusCode(statusCode);
                },
                visitRequestFinished: function(visit) {},
                visitRendered: function(visit) {},
                visitCompleted: function(visit) { TurboSession.visitCompleted(); },
                formSubmissionStarted: function(submission) {
                  TurboSession.formSubmissionStarted(submission.location.toString());
                },
                formSubmissionFinished: function(submission) {
                  TurboSession.formSubmissionFinished(submission.location.toString());
                },
                pageInvalidated: function() { TurboSession.pageInvalidated(); },
                linkPrefetchingIsEnabledForLocation: function(location) { return false; }
              };
              window.turboNative = adapter;
              Turbo.registerAdapter(adapter);
              TurboSession.turboIsReady(true);
            })();
        """.trimIndent()
    }
}

/** What the visiting destination (a TurboWebFragment) is told by its session. */
internal interface TurboSessionCallback {
    fun visitNavDestination(): TurboNavDestination

    fun onPageStarted(location: String)

    fun onPageFinished(location: String)

    fun visitCompleted()

    fun onReceivedError(error: TurboVisitError)

    fun visitProposedToLocation(location: String, options: TurboVisitOptions)

    fun formSubmissionStarted(location: String)

    fun formSubmissionFinished(location: String)

    /** Another destination takes the WebView (or this one's view goes): remove it from this one's view. */
    fun detachWebView()
}
