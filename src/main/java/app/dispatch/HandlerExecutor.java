/*
 * Executor that runs tasks on the Android main thread by posting them to a Handler. That Handler
 * is either the owning MainDispatcher's mainHandler or one this class creates on the main looper.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
  // 0: post through the owning dispatcher's handler, 1: post through an own main-looper handler
  public final int kind;
  public final Object target;

  public HandlerExecutor() {
    kind = 1;
    target = new Handler(Looper.getMainLooper());
  }

  public HandlerExecutor(MainDispatcher dispatcher) {
    kind = 0;
    target = dispatcher;
  }

  /** @noinspection NullableProblems */
  @Override
  public final void execute(Runnable runnable) {
    // The constructors set kind and target together, so the cast in each branch matches the
    // target. Any kind other than 0 takes the own-handler path.
    switch (kind) {
      case 0:
        {
          ((MainDispatcher) target).mainHandler.post(runnable);
          return;
        }
      default:
        {
          ((Handler) target).post(runnable);
          return;
        }
    }
  }
}
