/*
 * Bundles a main-thread Handler, an Executor that posts to it, a serial executor over the supplied
 * ExecutorService, and a coroutine dispatcher built on that serial executor.
 */
package app.dispatch;

import androidx.work.impl.utils.SerialExecutorImpl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.W_2;

public final class MainDispatcher implements Dispatcher {
  public final Handler mainHandler;
  public final HandlerExecutor mainExecutor;
  public final SerialExecutorImpl dispatcher;
  public final W_2 coroutineDispatcher;

  public MainDispatcher(ExecutorService executor) {
    this.mainHandler = new Handler(Looper.getMainLooper());
    // mainHandler must be assigned first. HandlerExecutor keeps this reference and reads
    // mainHandler each time a task runs.
    this.mainExecutor = new HandlerExecutor(this);
    // SerialExecutorImpl runs submitted tasks one after another on the given service.
    // Dispatcher.post routes through it.
    this.dispatcher = new SerialExecutorImpl(executor);
    this.coroutineDispatcher = new W_2(dispatcher);
  }
}
