/*
 * Handles event detail deep links: matchLocation pulls an event id out of the session location,
 * then process starts loading that event in the background and navigates to the same location. A
 * numeric id becomes a RealizedEventId and anything else an UnrealizedEventId.
 */
package com.evberio.heycalendar.feature.eventdetail.system

import deeplink.DeepLinkIntentHandler
import deeplink.IntentData
import session.SessionStore
import app.navigation.CalendarUrlBuilder
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailRepository
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import com.evberio.shared.library.androidx.intents.IntentHandler.Result
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.text.Regex

class EventDetailIntentHandler(
  val repository: EventDetailRepository,
  calendarUrlBuilder: CalendarUrlBuilder,
  val turboDelegate: TurboActivityDelegate,
) : DeepLinkIntentHandler<EventId>(calendarUrlBuilder) {

  /**
   * SupervisorJob keeps one failed load from cancelling the scope, so later deep links can still
   * launch loads.
   */
  val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

  override fun process(intentData: IntentData<EventId>): Result {
    LogHub.instance.log(ClogLevel.D, "Deep links", "Event detail deep link")

    scope.launch {
      repository.load(intentData.value)
    }

    // Navigation does not wait for the load launched above, so both run at the same time.
    turboDelegate.navigate(intentData.session.location)

    return Result.IntentConsumed
  }

  override fun SessionStore.matchLocation(): EventId? {
    // Takes the segment after /calendar/weeks/events/ up to #, ? or the end, allowing trailing
    // slashes: …/events/42#x gives 42 and …/events/ab?y=1 gives ab, but …/events/42/more does not
    // match, so the result is null. A number too large for Long fails toLongOrNull and becomes
    // unrealized.
    val eventIdValue = Regex(".*/calendar/weeks/events/([^/#\\?]+)(?=#|\\?|$|(/*$)).*")
      .matchEntire(location)
      ?.groupValues
      ?.getOrNull(1)

    // A numeric id belongs to a realized event, anything else to an unrealized one.
    return eventIdValue?.let { value ->
      value.toLongOrNull()?.let(::RealizedEventId) ?: UnrealizedEventId(value)
    }
  }
}
