/*
 * Concrete Semaphore that passes its size and initial permit count to its superclass.
 */
package app.semaphore;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreImpl extends kotlinx.coroutines.sync.b_2 implements Semaphore {
  public SemaphoreImpl(int size, int initPermits) {
    super(size, initPermits);
  }
}
