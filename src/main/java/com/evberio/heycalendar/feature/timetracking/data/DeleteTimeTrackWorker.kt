/*
 * Runs as a WorkManager coroutine job that deletes one time track on the server, then removes it
 * from the local store and starts a sync for the current identity. The track id comes from the
 * job's input data, and dependencies come from Koin. The API provider comes from the scope named
 * "currentIdentity", and the store comes from the identity scope holder. A failed response or a
 * thrown exception is logged, and the job is retried until the attempt limit is reached.
 */
package com.evberio.heycalendar.feature.timetracking.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType
import app.timetracking.api.TimeTrackApiProvider
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import P3.IdentityScopeHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.database.dao.TodoBulkDao as TimeTrackStore

class DeleteTimeTrackWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    private val syncManager: SyncManager by inject()
    /**
     * The named scope is looked up when the worker is constructed, but the provider itself is
     * resolved lazily on first use in doWork.
     */
    private val apiFactory: TimeTrackApiProvider by getKoin().get<Scope>(named("currentIdentity")).inject()
    /**
     * Unlike the other fields, this is resolved eagerly at construction by reading the holder's
     * identity scope.
     */
    private val timeTrackStore: TimeTrackStore = inject<IdentityScopeHolder>().value.identityScope.get()

    override suspend fun doWork(): Result {
        return try {
            // Without this check, getLong would fall back to Long.MIN_VALUE and a delete would be
            // sent for that id.
            if (!inputData.hasKeyWithValueOfType<Long>("DeleteTimeTrackWorkerTimeTrackIdKey")) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(
                        ClogLevel.E,
                        org.slf4j.helpers.c_2.I(this),
                        "Failed to delete time track: Missing time track ID",
                    )
                }
                return Result.failure()
            }

            val timeTrackId = TimeTrackId(inputData.getLong("DeleteTimeTrackWorkerTimeTrackIdKey", Long.MIN_VALUE))
            val response = apiFactory.provideTimeTrackApi(apiFactory.scope).deleteTimeTrack(id = timeTrackId)

            if (response.isSuccessful) {
                // The local row is removed only after the server confirms deletion, so a rejected
                // request leaves it in place for the retry.
                timeTrackStore.deleteByIds(ids = listOf(timeTrackId))

                syncManager.syncCurrentIdentity()

                Result.success()
            } else {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(
                        ClogLevel.E,
                        org.slf4j.helpers.c_2.I(this),
                        "Failed to delete time track: Response ${response.code()} ${response.errorBody()?.string()}",
                    )
                }

                // runAttemptCount is 0 on the first run, so runs 0 through 3 retry and a failure
                // on the fifth run ends the work.
                if (runAttemptCount <= 3) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(this), "Failed to delete time track: $e")
            }

            // A thrown exception gets the same bounded retry as an unsuccessful response; this
            // covers network errors and failures in the local delete or sync.
            if (runAttemptCount <= 3) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

}
