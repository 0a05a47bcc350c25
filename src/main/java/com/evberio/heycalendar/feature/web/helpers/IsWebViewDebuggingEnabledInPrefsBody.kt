/*
 * Reads the current developer-tools setting once and reports whether WebView debugging is enabled.
 */
package com.evberio.heycalendar.feature.web.helpers

import app.devtools2.WebViewDebuggingSetting
import kotlinx.coroutines.flow.first

internal suspend fun WebViewHelper.isWebViewDebuggingEnabledInPrefsBody(): Boolean =
    (devTools.observe().first() as WebViewDebuggingSetting).enabled
