package com.evberio.shared.library.logging.infrastructure;

/** Log sink held by {@link LogHub#sink}. */
public interface LogSink {

  boolean isEnabled();

  void logPublicly(final ClogLevel level, final String key, final String message);

  /** The call sites' name for {@link #logPublicly}. */
  default void log(final ClogLevel level, final String key, final String message) {
    logPublicly(level, key, message);
  }

  /** The call sites' other name for {@link #logPublicly}. */
  default void write(final ClogLevel level, final String key, final String message) {
    logPublicly(level, key, message);
  }

  void logLocally(final ClogLevel level, final String key, final String message);

}
