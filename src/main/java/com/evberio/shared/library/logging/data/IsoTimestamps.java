package com.evberio.shared.library.logging.data;

import java.time.format.DateTimeFormatter;

public abstract class IsoTimestamps {

  /**
   * Needs an Instant-like value with a UTC instant; a LocalDateTime has none and fails to format.
   */
  public static final DateTimeFormatter isoInstantFormatter = DateTimeFormatter.ISO_INSTANT;

  /** The export formatter's name for {@link #isoInstantFormatter}. */
  public static final DateTimeFormatter formatter = isoInstantFormatter;

}
