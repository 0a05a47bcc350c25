/*
 * Captures every argument of a DevToolsUiKt.DevToolsScreen call so that the call can be repeated
 * later as a two-argument function with a new composer. invoke ignores p1 and replays the stored
 * values, passing changed with its lowest bit set through p_2.i0.
 */
package com.evberio.shared.feature.devtools.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel;
import com.evberio.shared.feature.devtools.presentation.SettingsViewModel;

import kotlin.Unit;

public final class DevToolsScreenFunction implements N6.n_2 {
  public final float padding;

  public final N6.a_2 onExport;

  public final N6.a_2 onClose;

  public final N6.k_2 onSearchChanged;

  public final q_2 modifier;

  public final SettingsViewModel settingsState;

  public final DevToolsViewModel viewModel;

  /**
   * Stored as received; invoke ORs in 1 before use, so 6 becomes 7 and 7 stays 7.
   */
  public final int changed;

  public DevToolsScreenFunction(float padding,
                                  N6.a_2 onExport,
                                  N6.a_2 onClose,
                                  N6.k_2 onSearchChanged,
                                  q_2 modifier,
                                  SettingsViewModel settingsState,
                                  DevToolsViewModel viewModel,
                                  int changed) {
    this.padding = padding;
    this.onExport = onExport;
    this.onClose = onClose;
    this.onSearchChanged = onSearchChanged;
    this.modifier = modifier;
    this.settingsState = settingsState;
    this.viewModel = viewModel;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    k_2 composer = (k_2) p0;

    // All fields are final, so each replay passes the same padding, callbacks, modifier and view
    // models; only the composer differs.
    DevToolsUiKt.DevToolsScreen(this.padding,
        this.onExport,
        this.onClose,
        this.onSearchChanged,
        this.modifier,
        this.settingsState,
        this.viewModel,
        composer,
        p_2.i0(this.changed | 1));
    // The result is always Unit.INSTANCE, since the screen call's effect is on the composer.
    return Unit.INSTANCE;
  }
}
