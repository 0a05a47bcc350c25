/*
 * Wraps an MviReducer in an Android ViewModel. It gives the reducer its scope and mirrors the
 * reducer's state and events into MediatorLiveData. It also sends actions to reduce and saves or
 * restores state through a Bundle.
 */
package com.melvinia.common.mvi

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.ErrorEvent as Event
import kotlinx.coroutines.plus

class MviViewModel<S : Parcelable, A, E>(val reducer: MviReducer<S, A, E>) : ViewModel() {

  val viewStateLiveData = MediatorLiveData<MviViewState>()

  val eventLiveData = MediatorLiveData<Event<*>?>()

  init {
    reducer.viewModelScope = if (reducer.exceptionHandler != null) {
        viewModelScope.plus(reducer.exceptionHandler)
      } else {
        viewModelScope
      }

    // This is seeded so that dispatch finds a value before observers exist, because mediator
    // sources only emit while viewStateLiveData is observed.
    viewStateLiveData.value = MviViewState(reducer.initialViewState(), true)
    viewStateLiveData.addSource(reducer.stateStreamLiveData, viewStateLiveData::setValue)
    eventLiveData.addSource(reducer.actionLiveData) { eventLiveData.value = it }
  }

  fun dispatch(action: A) {
    @Suppress("UNCHECKED_CAST")
    reducer.reduce(action, viewStateLiveData.value?.viewState!! as S)
  }

  fun restoreState(bundle: Bundle) {
    // A missing key or a value that is not a Parcelable is ignored.
    val viewState = bundle[reducer.mviViewStateStore.key]

    (viewState as? Parcelable)?.let {
      @Suppress("UNCHECKED_CAST")
      reducer.restoreViewState(it as S)
    }
  }

  fun saveState(bundle: Bundle) {
    bundle.putParcelable(
      reducer.mviViewStateStore.key,
      reducer.viewState()
    )
  }
}
