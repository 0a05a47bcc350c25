/*
 * Adapts an MviPresenter to the view-model interface: the presenter's state and event streams are
 * relayed through two mediators that the view observes, and each dispatched action goes back to
 * the presenter with the state that stateMediator last held. The state relay starts at LegacyIdle,
 * so dispatch has a state to read before the presenter emits anything.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy

import androidx.core.app.ComponentActivity
import androidx.lifecycle.B
import androidx.lifecycle.N
import androidx.lifecycle.O
import com.melvinia.beacon.SDKInitException
import events.ErrorEvent as ConsumableEvent
import app.viewmodel.ActionHandler
import viewmodel.AgentImageAttachmentViewHolder

class PresenterViewModel(val presenter: MviPresenter) : AgentImageAttachmentViewHolder() {
    val stateMediator = N<LegacyState>()
    val eventMediator = N<ConsumableEvent<*>>()

    init {
        stateMediator.l(LegacyIdle.INSTANCE)
        stateMediator.m(presenter.stateLiveData) { viewState ->
            if (viewState is ErrorViewState) {
                // An SDKInitException inside an error state is rethrown from the observer and is
                // not forwarded, while any other error state is relayed like a normal state.
                viewState.exception.let { exception ->
                    when (exception) {
                        is SDKInitException -> throw exception
                        else -> {
                            /**
                             * Another kind of error.
                             */
                        }
                    }
                }
            }
            stateMediator.l(viewState)
        }

        eventMediator.m(presenter.eventSource.value as O<ConsumableEvent<*>>) { nullableEvent ->
            eventMediator.l(nullableEvent)
        }
    }

    override fun dispatch(action: Any) {
        val current = stateMediator.d()!!
        presenter.handleAction(action, current)
    }

    override fun observeLifecycle(lifecycleOwner: B) {
        // The owner must be an androidx ComponentActivity, or the cast throws; after that, the
        // presenter receives that activity's lifecycle callbacks.
        val activity: ComponentActivity = lifecycleOwner as androidx.activity.ComponentActivity
        activity.lifecycle.addObserver(presenter)
    }

    override fun state(): N<LegacyState> = stateMediator
    override fun events(): N<ConsumableEvent<*>> = eventMediator
}
