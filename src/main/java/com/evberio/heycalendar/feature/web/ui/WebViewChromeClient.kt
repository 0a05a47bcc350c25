/*
 * Handles JavaScript console output and alert and confirm dialogs for a Turbo session's WebView.
 * Every console message is logged, with its level mapped to the app's log levels. Error messages
 * that match none of the ignored signatures are also shown in a snackbar, but only when the
 * developer-tools setting is on and the current destination has a view. Alerts and confirms appear
 * as non-cancelable Material dialogs, and their buttons report back through the JsResult.
 */
package com.evberio.heycalendar.feature.web.ui

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebView
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.feature.devtools.data.DevToolsFlowCollector
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import dev.hotwire.turbo.session.TurboSession
import dev.hotwire.turbo.views.TurboWebChromeClient
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Console errors containing one of these are not shown in a snackbar
 */
private val IGNORED_ERROR_SIGNATURES = listOf(
    "Mixed Content:",
    "The user aborted a request",
    "WebSocket connection",
    "Loading chunk",
    "Failed to fetch",
    "Access to font at",
)

/**
 * Custom WebChromeClient for console messages and JavaScript dialogs
 */
class WebViewChromeClient(
    session: TurboSession,
) : TurboWebChromeClient(session),
    KoinComponent {
    // Resolved from the root Koin scope on first use, not at construction. It is synchronized so
    // that concurrent first reads share one instance.
    private val devToolsSettings: DevToolsUiFlowRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(DevToolsUiFlowRepository::class, null, null)
    }

    override fun getKoin(): Koin = org.slf4j.helpers.c_2.t()

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // The snackbar anchor is the current visit's fragment view. It is null when there is no
        // destination, fragment or view, and then the message is only logged.
        val view = session.currentVisitNavDestination?.fragment?.view

        consoleMessage?.message()?.let { message ->
            val level = consoleMessage.messageLevel()
            // This is a substring match. For example, "Failed to fetch /api" contains "Failed to
            // fetch", so it gets no snackbar but is still logged.
            val isIgnored = IGNORED_ERROR_SIGNATURES.any { signature ->
                message.contains(signature)
            }

            if (level == ConsoleMessage.MessageLevel.ERROR && !isIgnored) {
                // Blocks the calling thread until the setting's first value arrives, and reads it
                // again for each error that is not ignored.
                val devToolsEnabled = runBlocking(EmptyCoroutineContext) {
                    val preferences = devToolsSettings.store
                    DevToolsFlowCollector(preferences.dataStore.data, preferences, 1).first() as Boolean
                }
                if (devToolsEnabled && view != null) {
                    // Strips printf-style placeholders. For example, "%o failed %s " becomes "
                    // failed  " and then "failed" after trimming.
                    val devMessage = message
                        .replace("%s", "")
                        .replace("%o", "")
                        .trim()

                    Snackbar.make(view, devMessage, Snackbar.LENGTH_LONG).show()
                }
            }

            // Errors map to E and warnings to W. Every other level, such as log, tip or debug,
            // maps to D.
            val clogLevel = when (level) {
                ConsoleMessage.MessageLevel.ERROR -> ClogLevel.E
                ConsoleMessage.MessageLevel.WARNING -> ClogLevel.W
                else -> ClogLevel.D
            }
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(clogLevel, "JS console", message)
            }
        }
        // Returns true for every message, including a null one, so all are treated as handled.
        return true
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        // The dialog is not cancelable, so only its single OK button closes it. Without a view or
        // context nothing is shown, and false hands the alert back to the WebView's default
        // handling.
        view?.context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(
                    context.getString(R.string.alert_button_ok),
                    JsDialogClickListener(result, 2),
                )
                .setCancelable(false)
                .create()
                .show()
            return true
        }
        return false
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?,
    ): Boolean {
        // Cancel and OK get separate listeners with kinds 0 and 1 over the same JsResult, while
        // the alert's OK uses kind 2. A missing view or context returns false, as in the alert
        // handler.
        view?.context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setNegativeButton(
                    context.getString(R.string.alert_button_cancel),
                    JsDialogClickListener(result, 0),
                )
                .setPositiveButton(
                    context.getString(R.string.alert_button_ok),
                    JsDialogClickListener(result, 1),
                )
                .setCancelable(false)
                .create()
                .show()
            return true
        }
        return false
    }
}
