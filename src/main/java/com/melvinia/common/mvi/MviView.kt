package com.melvinia.common.mvi

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import events.ErrorEvent

/**
 * A view driven by an [MviViewModel]: it renders each state and handles each one-off event once.
 */
interface MviView<S : Parcelable, A, E> {

    fun render(state: S)

    fun onEvent(event: E) {}

    fun getState(): MviViewModel<S, A, E>

    /**
     * Handles an event as the view model publishes it (wrapped so it is handled once).
     */
    fun reactTo(event: Any) {
        val content = (event as? ErrorEvent<*>)?.getContentIfNotHandled() ?: return
        @Suppress("UNCHECKED_CAST")
        onEvent(content as E)
    }
}

/**
 * Renders the view model's states and handles its events while [owner] is started.
 */
fun <S : Parcelable, A, E> MviView<S, A, E>.bind(owner: LifecycleOwner) {
    val renderer = MviViewBindLifecycleOwner(this)
    val reactor = MviViewBindLifecycleOwner2(this)
    getState().viewStateLiveData.observe(owner, Observer { renderer(it) })
    getState().eventLiveData.observe(owner, Observer { event -> event?.let { reactor(it) } })
}

/**
 * Where a reducer's state is kept in a saved-state Bundle.
 */
interface ViewStateStore {
    val key: String
}

/** Makes [state] the reducer's current state. */
fun <S : Parcelable> MviReducer<S, *, *>.restore(state: S) = setState(state)

/** Makes [state] the reducer's current state. */
fun <S : Parcelable> MviReducer<S, *, *>.changeState(state: S) = setState(state)
