/*
 * Holds the log screen's UiLogsState and hands tasks to B.w on n_2.n(this): one from the
 * constructor and one for each onExportAll call, each given this view model so it can reach
 * logRepository.
 */
package com.evberio.shared.feature.devtools.presentation;

import androidx.lifecycle.n_2;

import com.evberio.shared.library.logging.data.PublicLogRepository;

import kotlinx.coroutines.B;

import state.BaseStateViewModel;

import app.devtools.UiLogsState;

public final class LogsViewModel extends BaseStateViewModel<UiLogsState> {
  public final PublicLogRepository logRepository;

  /**
   * Starts from the default UiLogsState, then hands LogsViewModel$1 to B.w.
   */
  public LogsViewModel(PublicLogRepository logRepository) {
    super(new UiLogsState());

    // Assigned before the hand-off to B.w, so the task never finds the field unset.
    this.logRepository = logRepository;

    B.w(n_2.n(this), null, null,
        new LogsViewModel$1(this, null), 3);
  }

  public void onExportAll() {
    B.w(n_2.n(this), null, null,
        new LogsViewModel$onExportAll$1(this, null), 3);
  }
}
