/*
 * Posting contract whose default post hands the task to the serial executor of a MainDispatcher.
 * It assumes the implementer is a MainDispatcher.
 */
package app.dispatch;

public interface Dispatcher {
  default void post(Runnable runnable) {
    ((MainDispatcher) this).dispatcher.execute(runnable);
  }
}
