package com.evberio.heycalendar.feature.web.helpers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block WebViewHelper.configure runs blocking: whether the WebView debugging dev tool setting
 * is on.
 */
class `WebViewHelper$isWebViewDebuggingEnabledInPrefs$1`(
    private val helper: WebViewHelper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = helper.isWebViewDebuggingEnabledInPrefsBody()
}
