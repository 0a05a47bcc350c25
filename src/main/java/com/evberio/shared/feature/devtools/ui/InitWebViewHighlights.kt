package com.evberio.shared.feature.devtools.ui

import androidx.lifecycle.lifecycleScope
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import kotlinx.coroutines.launch

/**
 * Outlines the web view of [fragment]'s session while the "highlight web views" dev tools setting
 * is on, following the setting for as long as the fragment lives.
 */
fun initWebViewHighlights(fragment: TurboSessionNavHostFragment, repository: HighlightWebViewsSettingRepository) {
    fragment.lifecycleScope.launch {
        observeWebViewHighlights(fragment, repository)
    }
}
