/*
 * Subclasses turn actions into state through reduce and publish results with setState or
 * pushEvent. State lives in a StateFlow seeded lazily from initialViewState, and events go into a
 * SharedFlow. Both are exposed as LiveData for MviViewModel, which must assign viewModelScope
 * before pushEvent or runAsync run.
 */
package com.melvinia.common.mvi

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.asLiveData
import events.ErrorEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class MviReducer<S : Parcelable, A, E>(config: MviCoroutineConfig) : DefaultLifecycleObserver {

  /**
   * Null when the config has no handler, and MviViewModel then uses its scope unchanged.
   */
  val exceptionHandler: CoroutineExceptionHandler? =
    config.coroutineExceptionHandler?.let { handler -> CoroutineExceptionHandler { _, throwable -> handler.handle(throwable) } }

  lateinit var viewModelScope: CoroutineScope

  val mviViewStateStore: ViewStateStore by lazy {
      null ?: KeyedViewStateStore(classId)
    }

  private val appCoroutineScope = config.appCoroutineScope

  protected abstract val classId: String

  abstract fun initialViewState(): S

  abstract fun reduce(
    action: A,
    viewState: S,
  )

  private val stateStream by lazy { MutableStateFlow(MviViewState(initialViewState(), true)) }
  val stateStreamLiveData by lazy { stateStream.asLiveData() }

  /**
   * There is no replay, so events emitted while the LiveData is not collecting are lost.
   */
  private val eventChannel = MutableSharedFlow<Event<E>>()
  val actionLiveData = eventChannel.asLiveData()

  open fun restoreViewState(defaultViewState: S) {
    restore(defaultViewState)
  }

  /**
   * A StateFlow replays exactly one value, so last() is the current state.
   */
  fun viewState(): S {
    @Suppress("UNCHECKED_CAST")
    return stateStream.replayCache.last().viewState as S
  }

  fun pushEvent(viewEvent: E) {
    viewModelScope.launch {
      eventChannel.emit(Event(viewEvent))
    }
  }

  /**
   * Publishes [newState] as the current state; the view renders it.
   */
  fun setState(newState: S) {
    stateStream.value = MviViewState(newState, true)
  }

  val currentViewState: S get() = viewState()

  fun runAsync(action: suspend () -> Unit) {
    viewModelScope.launch {
      action()
    }
  }

}
