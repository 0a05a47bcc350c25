/*
 * Holds UiSettingsState, starting from an empty item list, false and null, and hands
 * SettingsViewModel$1 with this view model to B.w once the repository is set.
 */
package com.evberio.shared.feature.devtools.presentation;

import androidx.lifecycle.n_2;

import kotlin.collections.CollectionsKt;

import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

import app.devtools.UiSettingsState;

public final class SettingsViewModel extends BaseStateViewModel<UiSettingsState> {
  public final DevToolsSettingsRepository devToolsRepository;

  public SettingsViewModel(
      DevToolsSettingsRepository devToolsRepository
  ) {
    super(new UiSettingsState(CollectionsKt.emptyList(), false, null));

    // Assigned before B.w so the task given this view model sees the repository.
    this.devToolsRepository = devToolsRepository;

    B.w(n_2.n(this), null, null,
        new SettingsViewModel$1(this, null), 3);
  }
}
