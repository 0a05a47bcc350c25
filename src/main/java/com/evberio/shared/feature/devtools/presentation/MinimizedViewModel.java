/*
 * Holds UiMinimizedState for the minimized dev tools view and, once the state starts at (true,
 * false, null), hands MinimizedViewModel$1 with this view model to B.w from the constructor.
 */
package com.evberio.shared.feature.devtools.presentation;

import androidx.lifecycle.n_2;

import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

import app.devtools.UiMinimizedState;

public final class MinimizedViewModel extends BaseStateViewModel<UiMinimizedState> {
  public final DevToolsSettingsRepository devToolsRepository;

  public MinimizedViewModel(DevToolsSettingsRepository devToolsRepository) {
    // Starts from a fixed UiMinimizedState before any task runs.
    super(new UiMinimizedState(true, false, null));

    // Set before the hand-off so the task can read the repository through the view model.
    this.devToolsRepository = devToolsRepository;

    B.w(n_2.n(this), null, null,
        new MinimizedViewModel$1(this, null), 3);
  }
}
