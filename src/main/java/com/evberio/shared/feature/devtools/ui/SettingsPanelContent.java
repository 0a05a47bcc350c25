/*
 * Draws the dev tools settings panel body. It reads the item list from the UiSettingsState held by
 * onDismiss, remembers two callbacks tied to the DevToolsViewModel, and passes both, along with
 * stateHolder, onSettingChanged and a padded modifier, to DevToolsUiKt.SettingsContent.
 */
package com.evberio.shared.feature.devtools.ui;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.q_2;

import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel;

import java.util.List;

import kotlin.Unit;

import app.devtools.UiSettingsState;

public final class SettingsPanelContent implements N6.n_2 {
  public final DevToolsViewModel settingsPanelState;

  public final float padding;

  public final N6.k_2 stateHolder;

  public final N6.a_2 onSettingChanged;

  public final e0_2 onDismiss;

  public SettingsPanelContent(DevToolsViewModel settingsPanelState,
                                  float padding,
                                  N6.k_2 stateHolder,
                                  N6.a_2 onSettingChanged,
                                  e0_2 onDismiss) {
    this.settingsPanelState = settingsPanelState;
    this.padding = padding;
    this.stateHolder = stateHolder;
    this.onSettingChanged = onSettingChanged;
    this.onDismiss = onDismiss;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    k_2 composer = (k_2) p0;
    o_2 skippingComposer;

    // Skip when nothing changed and the composer allows skipping
    if ((((Number) p1).intValue() & 3) == 2 && (skippingComposer = (o_2) composer).B()) {
      skippingComposer.P();
    } else {
      // Read on every run that is not skipped, so SettingsContent gets the items of the current
      // state value.
      List settingsItems = ((UiSettingsState) this.onDismiss.getValue()).getItems();

      o_2 runtimeComposer = (o_2) composer;
      // Each remembered value sits between a W call with its own key and q(false). The two blocks
      // use different keys and must stay in this order.
      runtimeComposer.W(161454388);
      DevToolsViewModel viewModel = this.settingsPanelState;
      boolean invalid = runtimeComposer.h(viewModel);
      Object remembered = runtimeComposer.K();
      X_2 empty = j_2.a;

      // A new callback is made only when h(viewModel) is true or the slot from K() equals j_2.a.
      // Otherwise the stored object is reused.
      if (invalid || remembered == empty) {
        remembered = new SettingsPanelComposableKt$SettingsPanel$1$1$1$1(viewModel);

        runtimeComposer.g0(remembered);
      }

      U6.g_2 settingFunction = (U6.g_2) remembered;
      runtimeComposer.q(false);

      // The padding is passed as the second argument of n0_2.g, and d_2.s then combines that
      // result with d_2.p(runtimeComposer).
      q_2 modifier =
          androidx.compose.foundation.d_2.s(n0_2.g(androidx.compose.ui.n_2.a, 0.0f, this.padding, 1),
              androidx.compose.foundation.d_2.p(runtimeComposer));

      // The remembered object is cast to U6.g_2 and then to N6.k_2, so it must implement both, or
      // a ClassCastException is thrown.
      N6.k_2 onItemChanged = (N6.k_2) settingFunction;

      runtimeComposer.W(161458952);
      boolean invalidAgain = runtimeComposer.h(viewModel);
      Object rememberedAction = runtimeComposer.K();

      // Follows the same rule as the first callback: the coil.compose.i_2 built with the view
      // model and 12 is replaced only when h is true or the slot is j_2.a.
      if (invalidAgain || rememberedAction == empty) {
        rememberedAction = new coil.compose.i_2(viewModel, 12);

        runtimeComposer.g0(rememberedAction);
      }
      N6.a_2 action = (N6.a_2) rememberedAction;
      runtimeComposer.q(false);
      // The items, both remembered callbacks, stateHolder, onSettingChanged and the modifier go
      // down together, with a trailing 0 as written.
      DevToolsUiKt.SettingsContent(
          settingsItems,
          onItemChanged, this.stateHolder, action,
          this.onSettingChanged, modifier, runtimeComposer, 0);
    }

    return Unit.INSTANCE;
  }
}
