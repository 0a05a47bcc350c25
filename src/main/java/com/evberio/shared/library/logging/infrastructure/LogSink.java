package com.evberio.shared.library.logging.infrastructure;

/** Log sink held by {@link LogHub#sink}. */
public interface LogSink {

  boolean isEnabled();

  void log(final ClogLevel level, final String key, final String message);

  void logLocally(final ClogLevel level, final String key, final String message);

}
