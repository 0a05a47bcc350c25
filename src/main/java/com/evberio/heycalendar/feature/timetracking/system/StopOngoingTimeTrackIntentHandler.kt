/*
 * Handles the deep link that stops the current time track. When the session location equals the
 * resolved stop URL, matchLocation returns Unit; otherwise it returns null. process starts the
 * stop request in the background, navigates to the same location and reports the intent as
 * consumed.
 */
package com.evberio.heycalendar.feature.timetracking.system

import com.evberio.heycalendar.feature.timetracking.data.TimeTrackControlRepository
import com.evberio.shared.library.androidx.intents.IntentHandler
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import deeplink.DeepLinkIntentHandler
import deeplink.IntentData
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.navigation.CalendarUrlBuilder
import session.SessionStore

class StopOngoingTimeTrackIntentHandler(
  private val ongoingTimeTrackRepository: TimeTrackControlRepository,
  private val urlBuilder: CalendarUrlBuilder,
  private val turboDelegate: TurboActivityDelegate
) : DeepLinkIntentHandler<Unit>(urlBuilder) {

  /**
   * The scope lasts as long as the handler. SupervisorJob keeps one failed stop call from
   * cancelling later launches in this scope.
   */
  private val scope = CoroutineScope(IO + SupervisorJob())

  override fun process(intentData: IntentData<Unit>): IntentHandler.Result {
    LogHub.logger.log(ClogLevel.D, "Deep links", "Stop ongoing time track deep link")
    // Nothing waits on this job, so navigation and the return happen before the repository call
    // completes.
    scope.launch {
      ongoingTimeTrackRepository.stopOngoingTimeTrack()
    }
    turboDelegate.navigate(intentData.session.location)
    return IntentHandler.Result.IntentConsumed
  }

  override fun SessionStore.matchLocation(): Unit? {
    val ongoingStopUrl = urlBuilder.resolveUrl("/calendar/native/time_tracks/ongoing/stop")
    // The comparison is an exact string match, so a location with an added query string or
    // trailing slash returns null.
    return Unit.takeIf { this.location == ongoingStopUrl }
  }
}
