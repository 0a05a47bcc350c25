package com.evberio.shared.feature.devtools.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.shared.feature.devtools.data.TextDevToolSettingRepository
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.devtools2.CurrentLocationSetting

/**
 * Mirrors the "location" argument of the current back stack entry into [repository]
 * while the activity is started.
 *
 * @param delegate The Turbo activity delegate.
 * @param repository The current location setting repository.
 */
public fun AppCompatActivity.registerCurrentLocationListener(
  delegate: TurboActivityDelegate,
  repository: TextDevToolSettingRepository,
) {
  lifecycleScope.launch {
    // Collection stops when the activity falls below STARTED and resumes on the next start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
      // collectLatest cancels unfinished work for an older entry once a newer one arrives.
      delegate.currentSessionNavHostFragment.navController.currentBackStackEntryFlow.collectLatest {
        // A missing arguments bundle or location key is stored as an empty string.
        val currentLocationSetting = CurrentLocationSetting(it.arguments?.getString("location") ?: "")
        repository.updateState { currentLocationSetting }
      }
    }
  }
}

/**
 * Adds the dev tools overlay to the container while dev tools are enabled and removes it
 * when they are disabled.
 *
 * @param containerResId The id of the container view.
 * @param devToolsViewModel The dev tools view model.
 */
public fun AppCompatActivity.setDevToolsView(
  @IdRes containerResId: Int,
  devToolsViewModel: DevToolsViewModel,
) {
  lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
      // The container is looked up on each emission; if it is absent, nothing is added or removed.
      devToolsViewModel.state.collectLatest { uiState ->
        val containerView = findViewById<ViewGroup>(containerResId)
        if (uiState.enabled) {
          if (containerView != null) {
            val tag = "com.evberio.shared.feature.devtools.ui.DevToolsView.Tag"
            // The tag check stops repeated enabled emissions from stacking duplicate overlays.
            if (containerView.findViewWithTag<View>(tag) == null) {
              val context = containerView.context
              val composeView = ComposeView(context)
              composeView.apply {
                this.tag = tag
                // The maximum z keeps the overlay drawn above its sibling views.
                z = Float.MAX_VALUE
                setContent {
                  DevToolsView(
                    devToolsViewModel,
                  )
                }
              }
              // -1 is MATCH_PARENT for both dimensions, so the overlay fills the container.
              containerView.addView(composeView, ViewGroup.LayoutParams(-1, -1))
            }
          }
        } else {
          if (containerView != null) {
            // This tag must match the one set when adding, or the overlay is never removed.
            containerView.findViewWithTag<View>("com.evberio.shared.feature.devtools.ui.DevToolsView.Tag")
              ?.let { containerView.removeView(it) }
          }
        }
      }
    }
  }
}
