/*
 * Holds five static a_2 wrappers, one per DevToolsComposables constant, so each piece of dev tools
 * content is created once when the class loads and shared by every caller.
 */
package com.evberio.shared.feature.devtools.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class DevToolsComposableSingletons {
  /**
   * Each field pairs with the constant of the same role, and the integer key and trailing false
   * are passed as written.
   */
  public static final a_2 autoscrollToggle
      = new a_2(-606812880,
      DevToolsComposables.AUTOSCROLL_TOGGLE, false);
  public static final a_2 closeIcon =
      new a_2(-807299589,
          DevToolsComposables.CLOSE_ICON, false);
  public static final a_2 exportIcon =
      new a_2(-518398158,
          DevToolsComposables.EXPORT_ICON, false);
  public static final a_2 clearSearchIcon =
      new a_2(-215757610,
          DevToolsComposables.CLEAR_SEARCH_ICON, false);
  public static final a_2 searchPlaceholder =
      new a_2(-1220486371,
          DevToolsComposables.SEARCH_PLACEHOLDER, false);
}
