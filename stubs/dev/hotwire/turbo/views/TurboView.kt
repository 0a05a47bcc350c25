// Stand-in for dev.hotwire:turbo (not served): the view of a web destination that the session's WebView is
// attached to, with a layer above it for the error view of a failed visit.
// The minified statics a and b are the attach and detach steps (as the app's merged Runnable calls them): a adds the
// WebView and reports true (attached to a new destination), b removes it and reports.
package dev.hotwire.turbo.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

class TurboView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val webViewContainer = FrameLayout(context)
    private val errorContainer = FrameLayout(context)

    init {
        addView(webViewContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(errorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        errorContainer.visibility = View.GONE
    }

    /** Moves [webView] here from wherever it is shown; tells [onAttached] whether it was elsewhere before. */
    internal fun attachWebView(webView: WebView, onAttached: (Boolean) -> Unit) {
        if (webView.parent === webViewContainer) {
            onAttached(false)
            return
        }
        (webView.parent as? ViewGroup)?.removeView(webView)
        a(this, webView, onAttached)
    }

    internal fun detachWebView(webView: WebView, onDetached: () -> Unit) {
        if (webView.parent === webViewContainer) b(this, webView, onDetached)
    }

    internal fun showError(errorView: View) {
        errorContainer.removeAllViews()
        errorContainer.addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        errorContainer.visibility = View.VISIBLE
    }

    internal fun hideError() {
        errorContainer.removeAllViews()
        errorContainer.visibility = View.GONE
    }

    companion object {
        fun a(view: TurboView, webView: WebView, onAttached: (Boolean) -> Unit) {
            view.webViewContainer.addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            onAttached(true)
        }

        fun b(view: TurboView, webView: WebView, onDetached: () -> Unit) {
            view.webViewContainer.removeView(webView)
            onDetached()
        }
    }
}
