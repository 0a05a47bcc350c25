// Stand-in for dev.hotwire:turbo (not served): base of the app's web screens. When it starts, it takes its
// session's shared WebView into its TurboView (the first one in its layout; one is added to the layout's root when
// there is none) and visits its location (a destination returned to restores it); the session reports the cold
// boot, completion, errors (shown as createErrorView in the TurboView), form submissions and proposed visits.
package dev.hotwire.turbo.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.hotwire.turbo.errors.TurboVisitError
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.session.TurboSessionCallback
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.views.TurboView
import dev.hotwire.turbo.views.TurboWebChromeClient
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitAction
import dev.hotwire.turbo.visit.TurboVisitOptions

abstract class TurboWebFragment : TurboFragment() {
    private var turboView: TurboView? = null
    private var visitedBefore = false

    private val sessionCallback = object : TurboSessionCallback {
        override fun visitNavDestination(): TurboNavDestination = this@TurboWebFragment

        override fun onPageStarted(location: String) = onColdBootPageStarted(location)

        override fun onPageFinished(location: String) = onColdBootPageCompleted(location)

        override fun visitCompleted() {
            turboView?.hideError()
            fragmentViewModel.setTitle(session.webView.title ?: "")
        }

        override fun onReceivedError(error: TurboVisitError) {
            val view = turboView ?: return
            view.showError(createErrorView(error))
        }

        override fun visitProposedToLocation(location: String, options: TurboVisitOptions) = navigate(location, options)

        override fun formSubmissionStarted(location: String) = onFormSubmissionStarted(location)

        override fun formSubmissionFinished(location: String) = onFormSubmissionFinished(location)

        override fun detachWebView() {
            val webView = session.webView
            if (session.attachedCallback === this) session.attachedCallback = null
            turboView?.detachWebView(webView) { onWebViewDetached(webView) }
        }
    }

    /** The view shown over the page when a visit fails. */
    open fun createErrorView(error: TurboVisitError): View =
        TextView(requireContext()).apply {
            // This stub shows error.toString() in a centred TextView, whereas turbo-android
            // inflates its own default error layout.
            gravity = Gravity.CENTER
            text = error.toString()
        }

    open fun createWebChromeClient(): TurboWebChromeClient = TurboWebChromeClient(session)

    open fun onWebViewAttached(webView: TurboWebView) {}

    open fun onWebViewDetached(webView: TurboWebView) {}

    /** The WebView started loading the first page of the session (or of a reset one). */
    open fun onColdBootPageStarted(location: String) {}

    open fun onColdBootPageCompleted(location: String) {}

    open fun onFormSubmissionStarted(location: String) {}

    open fun onFormSubmissionFinished(location: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stub adds a TurboView to the root when the layout has none; turbo-android's web
        // fragment instead inflates its own layout, which holds the TurboView.
        turboView = findTurboView(view) ?: (view as? ViewGroup)?.let { root ->
            TurboView(requireContext()).also {
                root.addView(it, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        attachWebViewAndVisit()
    }

    override fun onDestroyView() {
        if (parentFragment is TurboSessionNavHostFragment && session.attachedCallback === sessionCallback) {
            sessionCallback.detachWebView()
        }
        super.onDestroyView()
        turboView = null
    }

    private fun attachWebViewAndVisit() {
        val view = turboView ?: return
        val session = session
        val webView = session.webView
        session.attachedCallback?.takeIf { it !== sessionCallback }?.detachWebView()
        view.attachWebView(webView) { attachedToNewDestination ->
            if (!attachedToNewDestination) return@attachWebView
            session.attachedCallback = sessionCallback
            webView.webChromeClient = createWebChromeClient()
            onWebViewAttached(webView)
            val action = if (visitedBefore) {
                TurboVisitAction.RESTORE
            } else {
                TurboVisitAction.entries.firstOrNull { it.name == arguments?.getString(TurboNavDestination.ARG_VISIT_ACTION) }
                    ?: TurboVisitAction.ADVANCE
            }
            visitedBefore = true
            view.hideError()
            session.visit(location, TurboVisitOptions(action), sessionCallback)
        }
    }

    private fun findTurboView(view: View): TurboView? {
        if (view is TurboView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findTurboView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
