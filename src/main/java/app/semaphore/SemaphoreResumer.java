/*
 * Wraps a continuation so that resuming it also records an owner on the associated mutex. Most
 * methods delegate straight to cont. The two resume paths, d and h, differ in when the owner is
 * written: d passes a callback built from the mutex and this wrapper to cont.D, while h builds an
 * IndexedCallback before passing the Unit on.
 */
package app.semaphore;

import callbacks.ErrorCallback;

import com.evberio.heycalendar.feature.backgroundimages.presentation.IndexedCallback;

import concurrent.lockfree.Segment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.A0_2;
import kotlinx.coroutines.j_2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.l_2;

public final class SemaphoreResumer implements j_2, A0_2 {
  public final kotlinx.coroutines.sync.a_2 mutex;
  public final l_2 cont;
  public final Object owner;

  public SemaphoreResumer(kotlinx.coroutines.sync.a_2 mutex, l_2 cont, Object owner) {
    this.mutex = mutex;
    this.cont = cont;
    this.owner = owner;
  }

  @Override
  public final void a(Segment segment, int index) {
    cont.a(segment, index);
  }

  @Override
  public final io.sentry.c_2 d(Object value, ErrorCallback onCancellation) {
    Unit unit = (Unit) value;
    kotlinx.coroutines.channels.a_2 onResume =
        new kotlinx.coroutines.channels.a_2(1, mutex, this);
    io.sentry.c_2 token = cont.D(unit, onResume);
    // The owner is only recorded once the resume attempt succeeded
    if (token != null) {
      kotlinx.coroutines.sync.a_2.h.set(mutex, owner);
    }
    return token;
  }

  @Override
  public final boolean g(Throwable cause) {
    return cont.g(cause);
  }

  @Override
  public final CoroutineContext getContext() {
    // Exposes the wrapped continuation's context, so callers see the same context through this
    // wrapper.
    return cont.e;
  }

  @Override
  public final void h(Object value, ErrorCallback onCancellation) {
    Unit unit = (Unit) value;
    // Unlike d, h writes the owner unconditionally and before the continuation is handed on.
    kotlinx.coroutines.sync.a_2.h.set(mutex, owner);
    IndexedCallback release = new IndexedCallback(19, mutex, this);
    final l_2 c = cont;
    app.cookies.A(c.c, new k_2(release, 0), unit);
  }

  @Override
  public final void m(Object segment) {
    cont.m(segment);
  }

  @Override
  public final void resumeWith(Object result) {
    cont.resumeWith(result);
  }
}
