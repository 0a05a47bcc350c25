/*
 * Shared NO_OWNER marker, plus a factory that returns a new mutex instance constructed with false.
 */
package app.semaphore;

public abstract class SemaphoreSupport {
  public static final io.sentry.c_2 noOwner = new io.sentry.c_2("NO_OWNER", 1);

  public static kotlinx.coroutines.sync.a_2 createMutex() {
    return new kotlinx.coroutines.sync.a_2(false);
  }
}
