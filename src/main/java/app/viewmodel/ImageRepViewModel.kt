package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.N
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import events.ErrorEvent
import viewmodel.EventBus

/**
 * The event bus of a widget screen without a presenter: nothing is ever published on it.
 */
class ImageRepViewModel : EventBus {
    private val events = N<ErrorEvent<*>>()
    private val state = N<LegacyState>()

    override fun events(): LiveData<ErrorEvent<*>> = events

    override fun state(): LiveData<LegacyState> = state
}
