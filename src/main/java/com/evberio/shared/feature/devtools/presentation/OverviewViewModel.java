/*
 * Holds UiOverviewState, starting from an empty item list, false and null, and hands
 * OverviewViewModel$1 with this view model to B.w once construction has set the repository.
 */
package com.evberio.shared.feature.devtools.presentation;

import androidx.lifecycle.n_2;

import kotlin.collections.CollectionsKt;

import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

import app.devtools.UiOverviewState;

public final class OverviewViewModel extends BaseStateViewModel<UiOverviewState> {
  public final DevToolsSettingsRepository devToolsRepository;

  public OverviewViewModel(DevToolsSettingsRepository devToolsRepository) {
    super(new UiOverviewState(CollectionsKt.emptyList(), false, null));

    // Must precede the B.w call, because the task receives this view model and reads the
    // repository from it.
    this.devToolsRepository = devToolsRepository;

    B.w(n_2.n(this), null, null,
        new OverviewViewModel$1(this, null), 3);
  }
}
