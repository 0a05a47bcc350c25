/*
 * Maps logger severity values onto the log screen's UI levels and keeps one shared time formatter,
 * all static, so the abstract class is used without instances.
 */
package com.evberio.shared.feature.devtools.presentation;

import app.devtools.UiLogsState;
import com.evberio.shared.library.logging.infrastructure.ClogLevel;

import java.time.format.DateTimeFormatter;

import kotlin.NoWhenBranchMatchedException;

public abstract class LogLevelMapping {
  /**
   * Gives 24-hour time with milliseconds, for example 14:05:09.042.
   */
  public static final DateTimeFormatter TIME_FORMATTER =
      DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

  public static UiLogsState.LogLevel toUiLogLevel(ClogLevel clogLevel) {
    switch (clogLevel) {
      case V:
        return UiLogsState.LogLevel.Verbose;
      case D:
        return UiLogsState.LogLevel.Debug;
      case I:
        return UiLogsState.LogLevel.Info;
      case W:
        return UiLogsState.LogLevel.Warning;
      case E:
        return UiLogsState.LogLevel.Error;
      default:
        // Any value outside V, D, I, W and E ends here in an exception instead of a fallback
        // level.
        throw new NoWhenBranchMatchedException();
    }
  }
}
