package com.evberio.heyshared.feature.devtools.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import com.evberio.shared.feature.devtools.data.TextDevToolSettingRepository
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.feature.devtools.ui.registerCurrentLocationListener
import com.evberio.shared.feature.devtools.ui.setDevToolsView
import app.devtools.DevToolSetting
import devtools.DevToolsPreferences
import dev.hotwire.turbo.activities.TurboActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseDevToolsActivity : AppCompatActivity(), TurboActivity {

    private val viewModel by viewModel<DevToolsViewModel>()

    private val devToolsRepository by inject<TextDevToolSettingRepository>()
    private val dataSource by inject<StageSettingRepository>()
    protected val preferences = inject<DevToolsPreferences>()

    abstract fun getLayoutResId(): Int

    /** The stage setting the navigation hosts were last built or reset with. */
    private var shownSetting: DevToolSetting? = null

    fun setUpDevTools() {
        setDevToolsView(getLayoutResId(), viewModel)

        registerCurrentLocationListener(
            delegate = delegate,
            repository = devToolsRepository,
        )

        // While started, reset the navigation hosts whenever the stage setting changes
        lifecycleScope.launch {
            // Collection is cancelled on stop and relaunched on start, so no reset runs while the
            // activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each restart begins a fresh collection, so distinctUntilChanged only drops
                // repeats within one started period. The map discards the setting's value, and
                // collectLatest cancels an unfinished reset when a newer setting arrives.
                dataSource.observe()
                    .distinctUntilChanged()
                    // The nav hosts were built with the setting first seen: only a later change resets them
                    // (the first value of each started period would otherwise wipe what onResume navigated to).
                    .filter { setting -> (shownSetting != null && setting != shownSetting).also { shownSetting = setting } }
                    .map { _ -> }
                    .collectLatest { delegate.resetNavHostFragments() }
            }
        }
    }
}
