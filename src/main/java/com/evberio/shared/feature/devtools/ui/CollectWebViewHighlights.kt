/*
 * Keeps the Turbo session's web view highlight flag in step with each value the setting repository
 * emits.
 */
package com.evberio.shared.feature.devtools.ui

import app.devtools2.HighlightWebViewsSetting
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository
import dev.hotwire.turbo.session.TurboSessionNavHostFragment

suspend fun collectWebViewHighlights(
    fragment: TurboSessionNavHostFragment,
    repository: HighlightWebViewsSettingRepository
) {
    // Any other web view type is skipped silently, and each value is cast to
    // HighlightWebViewsSetting, which throws if another type arrives.
    repository.observe().collect { enabled ->
        (fragment.session.webView as? DevToolsTurboWebView)?.highlight = (enabled as HighlightWebViewsSetting).enabled
    }
}
