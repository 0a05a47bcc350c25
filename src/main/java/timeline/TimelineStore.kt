package timeline

import com.melvinia.beacon.internal.domain.model.TimelineEvent

/**
 * What the user did in the widget (searches, articles read), kept for the next message: the newest
 * ones go along with it.
 */
class TimelineStore {
    companion object {
        val events: MutableList<TimelineEvent> = java.util.Collections.synchronizedList(ArrayList())

        /** The events, as the message form reads them. */
        val messages: MutableList<TimelineEvent> get() = events
    }
}
