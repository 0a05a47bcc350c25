/*
 * Saves, deletes and stops change the local database directly, and saves and deletes then queue a
 * background worker that needs a network connection. Starting instead calls the remote API, stores
 * its result, and alone reports progress through statusFlow. Failures in save and delete are only
 * logged.
 */
package com.evberio.heycalendar.feature.timetracking.data

import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.evberio.heycalendar.feature.timetracking.api.TimeTrackApi
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.sync.data.toDbTimeTrack
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import app.database.dao.CalendarDaoImpl
import app.database.dao.TodoBulkDao
import java.io.IOException
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import app.calendar.event.CompletedTimeTrack
import app.timetracking.api.TimeTrackApiProvider
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import sync.SyncNetworkErrorStatus

class TimeTrackControlRepository(
  private val workManager: WorkManager,
  timeTrackApiProvider: TimeTrackApiProvider,
  private val timeTrackDetailRepository: TimeTrackDetailRepository,
  internal val todoBulkDao: TodoBulkDao,
  private val calendarDao: CalendarDaoImpl,
  private val dateTimeProvider: DateTimeProvider,
) {
  private val timeTrackApi: TimeTrackApi =
    timeTrackApiProvider.provideTimeTrackApi(timeTrackApiProvider.scope)
  /**
   * A replay of one hands each new collector the latest status at once.
   */
  val statusFlow = MutableSharedFlow<Any>(replay = 1)

  suspend fun startTimeTrack() {
    // Running is emitted before any work, so collectors see it even if the calendar lookup fails.
    statusFlow.emit(SyncRunningStatus)
    try {
      val dbCalendarId = calendarDao.getCurrentCalendar().id
      // The remote start result is stored under the current calendar, and the idle status is
      // emitted only after this write succeeds.
      todoBulkDao.upsert(
        timeTrackApi.startTimeTrack().toDbTimeTrack(dbCalendarId.value)
      )
      statusFlow.emit(SyncIdleStatus(Unit))
    } catch (ex: Exception) {
      // Cancellation is rethrown rather than reported, so a cancelled caller never sees a failed
      // status.
      if (ex is CancellationException) throw ex
      // Logged only while the shared logger is enabled
      val logger = Clog.logger
      if (logger.isEnabled()) {
        androidx.navigation.G_2.v(ex, "Failed to start time track: ", logger, ClogLevel.E, org.slf4j.helpers.c_2.I(this))
      }
      // An IOException becomes a network-error status, and every other exception becomes a generic
      // failure status.
      when(ex){
        is IOException -> statusFlow.emit(SyncNetworkErrorStatus(ex))
        else ->statusFlow.emit( SyncFailedStatus(ex))
      }
    }
  }

  suspend fun stopOngoingTimeTrack() {
    // Works only on the local database, using the system clock's current instant as the stop time;
    // nothing is queued.
    todoBulkDao.stopOngoingTimeTrack(Instant.now())
  }


  suspend fun saveTimeTrack(completedTimeTrack: CompletedTimeTrack) {
    try {
      // If this lookup or the write throws, neither the refresh nor the worker follows.
      val dbCalendarId = calendarDao.getCurrentCalendar().id
      todoBulkDao.upsert(
        completedTimeTrack.toDbTimeTrack(
          dbCalendarId,
          dateTimeProvider.zoneId(),
          dateTimeProvider.now(),
        ))
      // The refresh runs after the local write, so readers see the saved track before any worker
      // runs.
      timeTrackDetailRepository.emitRefresh(null)
      // The nanoTime suffix gives each call its own work name, so APPEND only applies if two names
      // collide; retries back off exponentially from one minute, roughly 1, 2, then 4 minutes.
      workManager.enqueueUniqueWork(
        "SaveTimeTrackWorker_JOB-${System.nanoTime()}",
        ExistingWorkPolicy.APPEND,
        OneTimeWorkRequest.Builder(SaveTimeTrackWorker::class.java)
          .setInputData(androidx.transition.s_2.o(completedTimeTrack))
          .setConstraints(
            Constraints.Builder()
              .setRequiredNetworkType(NetworkType.CONNECTED)
              .build()
          )
          .addTag("SaveTimeTrackWorker_TAG")
          .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            Duration.ofMinutes(1)
          ).apply {
            // Expedited requests are only made on API 31 and later
            if (Build.VERSION.SDK_INT >= 31) {
              setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
          }
          .build()
      )
    } catch (ex: Exception) {
      val logger = Clog.logger
      if (logger.isEnabled()) {
        androidx.navigation.G_2.v(ex, "Failed to save time track: ", logger, ClogLevel.E, org.slf4j.helpers.c_2.I(this))
      }
    }
  }

  suspend fun deleteTimeTrack(timeTrackId: Long) {
    try {
      // The local row is removed first, and the worker below receives only the id, as a Long under
      // that key.
      todoBulkDao.deleteByIds(listOf(TimeTrackId(timeTrackId)))
      // Queued the same way as in saveTimeTrack: a unique name per call, a connected network
      // required, and exponential backoff from one minute.
      workManager.enqueueUniqueWork(
        "DeleteTimeTrackWorker_JOB-${System.nanoTime()}",
        ExistingWorkPolicy.APPEND,
        OneTimeWorkRequest.Builder(DeleteTimeTrackWorker::class.java)
          .setInputData(workDataOf("DeleteTimeTrackWorkerTimeTrackIdKey" to timeTrackId))
          .setConstraints(
            Constraints.Builder()
              .setRequiredNetworkType(NetworkType.CONNECTED)
              .build()
          )
          .addTag("DeleteTimeTrackWorker_TAG")
          .setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            Duration.ofMinutes(1)
          ).apply {
            if (Build.VERSION.SDK_INT >= 31) {
              setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
          }
          .build()
      )
    } catch (ex: Exception) {
      val logger = Clog.logger
      if (logger.isEnabled()) {
        androidx.navigation.G_2.v(ex, "Failed to delete time track: ", logger, ClogLevel.E, org.slf4j.helpers.c_2.I(this))
      }
    }
  }
}
