/*
 * Tuning values and marker objects read once at class initialization and shared across the
 * semaphore code.
 */
package app.semaphore;

import concurrent.lockfree.DispatcherLimits;

public abstract class SemaphoreConfig {
  public static final int maxSpinCycles;
  public static final io.sentry.c_2 permitMarker;
  public static final io.sentry.c_2 takenMarker;
  public static final io.sentry.c_2 brokenMarker;
  public static final io.sentry.c_2 cancelledMarker;
  public static final int segmentSize;

  static {
    int defaultValue = 100;
    String name = "kotlinx.coroutines.semaphore.maxSpinCycles";
    // Reads the property kotlinx.coroutines.semaphore.maxSpinCycles through DispatcherLimits, with
    // 100 as the default argument.
    int value = DispatcherLimits.getIntProperty(defaultValue, 0, 0, 12, name);
    maxSpinCycles = value;

    permitMarker = new io.sentry.c_2("PERMIT", 1);
    takenMarker = new io.sentry.c_2("TAKEN", 1);
    brokenMarker = new io.sentry.c_2("BROKEN", 1);
    cancelledMarker = new io.sentry.c_2("CANCELLED", 1);

    defaultValue = 16;
    name = "kotlinx.coroutines.semaphore.segmentSize";
    // segmentSize sets both the state array length and the slot count of every SemaphoreSegment.
    // Because it is read only once, the two values always stay equal.
    value = DispatcherLimits.getIntProperty(defaultValue, 0, 0, 12, name);
    segmentSize = value;
  }
}
