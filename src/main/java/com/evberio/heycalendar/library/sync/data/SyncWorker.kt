/*
 * Runs calendar sync as a WorkManager coroutine job: doWork resolves a Koin scope whose id comes
 * from the input data, reads an optional full-sync flag, and asks that scope's
 * CalendarSyncRepository to sync. Cancellation returns success; any other exception is logged and
 * becomes a failure result carrying a reason code, network for IOException and generic otherwise.
 */
package com.evberio.heycalendar.library.sync.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * A worker that executes the calendar synchronization operation.
 */
internal class SyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {
    private val authHelper: IdentityScopes by inject()

    override suspend fun doWork(): Result {
        return try {
            val scope = getSyncScope()
            // A missing key or a non-Boolean value falls back to false, so only an explicit true
            // forces a full sync.
            val forceFullSync =
                inputData.keyValueMap["SyncWorkerForceFullSyncIdKey"] as? Boolean ?: false

            scope.get<CalendarSyncRepository>().syncCalendarData(forceFullSync)
            Result.success()
        } catch (ex: Exception) {
            if (ex is CancellationException) {
                // Cancellation is not reported as a failure
                Result.success()
            } else {
                LogHub.log(ClogLevel.E, "Sync", "Failed to sync: ${ex.stackTraceToString()}")

                val failureReason = when (ex) {
                    is IOException -> SyncFailureReason.NetworkError
                    else -> SyncFailureReason.GenericError
                }

                val outputData = Data.Builder()
                    .putString("com.evberio.heycalendar.SYNC_FAILURE_REASON", failureReason.code)
                    .build()

                Result.failure(outputData)
            }
        }
    }

    private fun getSyncScope(): Scope {
        // error() throws IllegalStateException, which doWork catches and reports as GenericError.
        if (!inputData.hasKeyWithValueOfType<String>("SyncWorkerScopeIdKey")) {
            error("ScopeID not provided to SyncWorker.")
        }

        val scopeId = inputData.getString("SyncWorkerScopeIdKey")
        val scopeIds = authHelper.scopes.map { it.id }

        if (scopeId == null || scopeId !in scopeIds) {
            error("Scope with ScopeID $scopeId doesn't exist.")
        }

        // The membership check above guarantees a match, so first cannot throw; if ids repeat, the
        // earliest scope wins.
        return authHelper.scopes.first { it.id == scopeId }
    }
}
