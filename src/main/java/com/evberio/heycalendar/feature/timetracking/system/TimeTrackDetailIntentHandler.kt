/*
 * Handles deep links to a time track's edit page. matchLocation pulls a numeric id out of the
 * session location. process launches a background refresh for that id, navigates to the same
 * location and reports the intent as consumed.
 */
package com.evberio.heycalendar.feature.timetracking.system

import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDetailRepository
import com.evberio.heycalendar.library.models.models.TimeTrackId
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

class TimeTrackDetailIntentHandler(
  private val timeTrackRepository: TimeTrackDetailRepository,
  urlBuilder: CalendarUrlBuilder,
  private val turboDelegate: TurboActivityDelegate
) : DeepLinkIntentHandler<TimeTrackId>(urlBuilder) {

  /**
   * SupervisorJob keeps one failed refresh from cancelling later refreshes launched from this
   * scope.
   */
  private val scope = CoroutineScope(IO + SupervisorJob())

  override fun process(intentData: IntentData<TimeTrackId>): IntentHandler.Result {
    val id = intentData.value
    LogHub.logger.log(ClogLevel.D, "Deep links", "Time track detail deep link, id: ${id.value}")
    scope.launch {
      timeTrackRepository.emitRefresh(intentData.value)
    }
    turboDelegate.navigate(intentData.session.location)
    return IntentHandler.Result.IntentConsumed
  }

  override fun SessionStore.matchLocation(): TimeTrackId? {
    // Example: "/calendar/time_tracks/42/edit?tab=1" captures "42". The id segment excludes '/',
    // '#' and '?', and the lookahead requires "edit" to be followed by '#', '?', the end, or only
    // slashes up to the end. That is why "/edit/foo" and "/editor" do not match.
    val idGroup = Regex(".*/calendar/time_tracks/([^/#\\?]+)/edit(?=#|\\?|$|(/*$)).*")
      .matchEntire(location)
      ?.groupValues
      ?.getOrNull(1)
    // A non-numeric capture such as "abc", or a number beyond the Long range, makes toLongOrNull
    // return null, so the handler does not match.
    return idGroup?.toLongOrNull()?.let { TimeTrackId(it) }
  }
}
