/*
 * Segment holding segmentSize slot states in an atomic array, whose size matches the slot count it
 * reports.
 */
package app.semaphore;

import concurrent.lockfree.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends Segment {
  public final AtomicReferenceArray states;

  public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    super(id, prev, pointers);
    this.states = new AtomicReferenceArray(SemaphoreConfig.segmentSize);
  }

  @Override
  public final int getSlotCount() {
    return SemaphoreConfig.segmentSize;
  }

  @Override
  public final void onCancellation(int index, CoroutineContext context) {
    // index must lie in 0..segmentSize-1, or AtomicReferenceArray.set throws an
    // IndexOutOfBoundsException before onSlotCleaned runs.
    states.set(index, SemaphoreConfig.cancelledMarker);
    onSlotCleaned();
  }

  @Override
  public final String toString() {
    return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
  }
}
