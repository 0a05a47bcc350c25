package com.melvinia.common.mvi

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.asLiveData
import com.evberio.heycalendar.feature.priverio.data.DelegatingFlow
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingReducer
import events.ErrorEvent as Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.J_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal abstract class MviReducer(config: MviCoroutineConfig) : DefaultLifecycleObserver {

  val exceptionHandler: coil.h_2? =
    coil.h_2(config.coroutineExceptionHandler, this)

  /**
   * Assigned by MviViewModel on creation; pushEvent and runAsync throw until then.
   */
  lateinit var viewModelScope: CoroutineScope

  val mviViewStateStore: ViewStateStore by lazy {
      null ?: KeyedViewStateStore(classId)
    }

  private val appCoroutineScope = config.appCoroutineScope

  /**
   * Builds the saved-state key, so reducers sharing one Bundle need distinct ids.
   */
  protected abstract val classId: String

  abstract fun initialViewState(): Parcelable

  abstract fun reduce(
    action: Any,
    viewState: Parcelable,
  )

  /**
   * Lazy, so the abstract initialViewState() is not called from this base constructor before
   * subclass fields exist.
   */
  private val stateStream by lazy { MutableStateFlow(MviViewState(initialViewState(), true)) }
  val stateStreamLiveData by lazy { stateStream.asLiveData() }

  private val eventChannel = androidx.datastore.core.okio.a_2(0.toByte(), 18)
  val actionLiveData = DelegatingFlow(eventChannel.b as J_2<Any?>, 13).asLiveData()

  open fun restoreViewState(defaultViewState: Parcelable) {
    StateRestorer.restore(this, defaultViewState)
  }

  fun viewState(): Parcelable {
    // The StateFlow replay cache always holds its current value, so last() is the present state.
    return stateStream.replayCache.last().viewState
  }

  /**
   * Runs in viewModelScope, so events go through its exception handler when one is set.
   */
  fun pushEvent(viewEvent: Any) {
    viewModelScope.launch {
      (eventChannel.b as J_2<Any?>).c(Event(viewEvent))
    }
  }

  companion object {
    fun runAsync(reducer: ChatRatingReducer, action: suspend () -> Unit) {
      reducer.viewModelScope.launch {
        action()
      }
    }
  }
}
