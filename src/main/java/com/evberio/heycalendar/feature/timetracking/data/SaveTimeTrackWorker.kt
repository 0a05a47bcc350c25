/*
 * Uploads one time track, described by WorkManager input data, to the time-tracking API and
 * mirrors the server's reply into the local database. doWork reads the ID, start, end, category
 * and optional notes from the input. It converts the local times to instants in the system zone
 * and saves through the identity-scoped API. It then upserts the returned record under the
 * personal calendar's ID and triggers a sync. Failed runs are retried a bounded number of times,
 * after which the local row is deleted and a toast is shown.
 */
package com.evberio.heycalendar.feature.timetracking.data

import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.resources.R
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.data.toDbTimeTrack
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.database.dao.CalendarDaoImpl
import app.database.dao.TodoBulkDao
import P3.IdentityScopeHolder
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.slf4j.helpers.c_2
import app.timetracking.api.ApiTimeTrackProperties
import app.timetracking.api.TimeTrackApiProvider

internal class SaveTimeTrackWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val syncClientProvider by inject<SyncManager>()

    // The API provider lives in the scope of the currently signed-in identity
    private val timeTrackApiProvider: TimeTrackApiProvider by getKoin()
        .scopeRegistry
        .rootScope
        .get<Scope>(named("currentIdentity"))
        .inject()
    private val calendarRepository: CalendarDaoImpl
    private val timeTrackRepository: TodoBulkDao

    /**
     * Both repositories come from the identity scope held at construction, so this worker keeps
     * using the identity that was current when it was created.
     */
    init {
        val identityScopeHolder by inject<IdentityScopeHolder>()
        calendarRepository = identityScopeHolder.identityScope.get()
        timeTrackRepository = identityScopeHolder.identityScope.get()
    }

    private val dateTimeProvider by inject<DateTimeProvider>()

    override suspend fun doWork(): Result {
        val input = inputData

        // Without a Long ID there is nothing to save or delete, so this fails at once instead of
        // retrying.
        if (!input.hasKeyWithValueOfType<Long>(TimeTrackIdKey)) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to save time track: Missing time track ID")
            }
            return Result.failure()
        }

        val savedTimeTrackId = TimeTrackId(input.keyValueMap[TimeTrackIdKey] as? Long ?: Long.MIN_VALUE)

        try {
            // A missing or unparsable start, end or category throws inside the try, so it follows
            // the same retry path as an API failure.
            val startsAt = input.getString(StartsAtKey)?.let(LocalDateTime::parse)
                ?: error("Failed to save time track: Missing startsAt")
            val endsAt = input.getString(EndsAtKey)?.let(LocalDateTime::parse)
                ?: error("Failed to save time track: Missing endsAt")
            val category = input.getString(CategoryKey) ?: error("Failed to save time track: Missing category")
            val description = input.getString(DescriptionKey)

            val defaultCalendarId = calendarRepository.getPersonalCalendars().id

            val systemDefaultZone = dateTimeProvider.systemDefaultZone()

            // Local times are read in the system zone: 09:00 in a UTC+2 zone is sent as 07:00 UTC.
            val savedTimeTrackResponse = timeTrackApiProvider
                .provideTimeTrackApi(timeTrackApiProvider.scope)
                .saveTimeTrack(
                    id = savedTimeTrackId,
                    timeTrackProperties = ApiTimeTrackProperties(
                        startsAt = startsAt.atZone(systemDefaultZone).toInstant(),
                        endsAt = endsAt.atZone(systemDefaultZone).toInstant(),
                        category = category,
                        notes = description,
                    ),
                )

            // The stored row comes from the server response, not the input, and is tied to the
            // personal calendar's ID.
            timeTrackRepository.upsert(
                timeTrack = savedTimeTrackResponse.toDbTimeTrack(defaultCalendarId.value),
            )

            syncClientProvider.syncCurrentIdentity()
            return Result.success()
        } catch (ex: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), "Failed to save time track: $ex")
            }

            // Retry a few times before giving up on the time track
            if (runAttemptCount <= 3) {
                return Result.retry()
            }

            // Drop the unsaved time track locally and tell the user
            timeTrackRepository.deleteByIds(listOf(savedTimeTrackId))

            // Toasts must be shown on the main thread, while a CoroutineWorker runs doWork on a
            // background dispatcher by default.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    applicationContext,
                    R.string.time_track_save_failure,
                    Toast.LENGTH_LONG,
                )
                    .show()
            }

            return Result.failure()
        }
    }

    /**
     * These keys must match the ones used when the input data is built; the description travels
     * under a notes key.
     */
    companion object {
        private val TimeTrackIdKey = "SaveTimeTrackWorkerTimeTrackIdKey"
        private val StartsAtKey = "SaveTimeTrackWorkerStartsAtKey"
        private val EndsAtKey = "SaveTimeTrackWorkerEndsAtKey"
        private val CategoryKey = "SaveTimeTrackWorkerCategoryKey"
        private val DescriptionKey = "SaveTimeTrackWorkerNotesKey"
    }
}
