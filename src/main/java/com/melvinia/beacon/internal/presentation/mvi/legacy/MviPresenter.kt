/*
 * Base for legacy presenters: a subclass receives each action together with the current state in
 * handleAction, and answers by pushing new states into stateLiveData and one-shot events into the
 * value held by eventSource. Every event is wrapped in a ConsumableEvent before it is delivered,
 * and setViewEvent and postViewEvent differ only in which method of that value they call.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy

import androidx.lifecycle.A_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.O
import events.ErrorEvent as ConsumableEvent
import holder.ValueHolder
import app.viewmodel.ActionHandler
import viewmodel.ViewEvent

abstract class MviPresenter : DefaultLifecycleObserver, A_2 {
    val stateLiveData = O<LegacyState>()
    val eventSource: ValueHolder = ValueHolder(19)

    abstract fun handleAction(action: Any, viewState: LegacyState)

    fun setViewState(viewState: LegacyState) {
        stateLiveData.i(viewState)
    }

    fun setViewEvent(viewEvent: ViewEvent) {
        (eventSource.value as O<ConsumableEvent<*>>).i(ConsumableEvent(viewEvent))
    }

    fun postViewEvent(viewEvent: ViewEvent) {
        (eventSource.value as O<ConsumableEvent<*>>).l(ConsumableEvent(viewEvent))
    }
}
