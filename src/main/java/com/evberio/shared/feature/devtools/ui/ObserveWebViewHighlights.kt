/*
 * Runs the highlight collection only while the fragment is at least STARTED, starting it again
 * each time the fragment returns there.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository
import dev.hotwire.turbo.session.TurboSessionNavHostFragment

suspend fun observeWebViewHighlights(
    fragment: TurboSessionNavHostFragment,
    repository: HighlightWebViewsSettingRepository
) {
    // repeatOnLifecycle cancels the collection below STARTED and suspends until the lifecycle is
    // destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWebViewHighlights(fragment, repository)
    }
}
