package com.evberio.shared.feature.devtools.presentation;

import androidx.lifecycle.n_2;

import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

import uistate.MinimizedState;

public final class MinimizedViewModel extends BaseStateViewModel {
  public final DevToolsSettingsRepository devToolsRepository;

  public MinimizedViewModel(DevToolsSettingsRepository devToolsRepository) {
    // Starts from a fixed MinimizedState before any task runs.
    super(new MinimizedState(true, false, null));

    // Assigned before B.w receives this, so MinimizedViewModel$1 sees the repository set.
    this.devToolsRepository = devToolsRepository;

    B.w(n_2.n(this), null, null,
        new MinimizedViewModel$1(this, null), 3);
  }
}
