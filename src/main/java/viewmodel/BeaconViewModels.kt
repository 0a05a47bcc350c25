package viewmodel

import androidx.lifecycle.B
import androidx.lifecycle.LiveData
import androidx.lifecycle.N
import androidx.lifecycle.ViewModel
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import events.ErrorEvent

/**
 * A one-off event a widget screen reacts to (navigation, a message...).
 */
interface ViewEvent

/**
 * The event a widget screen receives, wrapped so it is handled once.
 */
typealias BeaconEvent = ErrorEvent<*>

/**
 * What a widget screen observes: its state and its one-off events.
 */
interface EventBus {
    fun events(): LiveData<out ErrorEvent<*>?>

    fun state(): LiveData<LegacyState>
}

/**
 * The view model of a widget screen (PresenterViewModel): it hands the screen's actions to its
 * presenter and publishes the presenter's states and events. Callers know it by this name.
 */
abstract class AgentImageAttachmentViewHolder : ViewModel(), EventBus {
    abstract fun dispatch(action: Any)

    /** Lets the presenter follow the screen's lifecycle. */
    abstract fun observeLifecycle(lifecycleOwner: B)

    abstract override fun state(): N<LegacyState>

    abstract override fun events(): N<ErrorEvent<*>>
}
