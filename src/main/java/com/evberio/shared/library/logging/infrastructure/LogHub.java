package com.evberio.shared.library.logging.infrastructure;

public final class LogHub {
  public static final LogHub instance = new LogHub();
  /**
   * Volatile and reassignable; until replaced, every log call goes to a NoOpClogger.
   */
  public static volatile LogSink sink = new NoOpClogger();
}
