package com.evberio.heycalendar.feature.backgroundimages.data

import android.net.Uri
import androidx.work.B
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import com.evberio.heycalendar.library.sync.SyncManager
import app.di3.BackgroundImageApiProvider
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncNetworkErrorStatus
import sync.SyncRunningStatus
import sync.SyncStatus
import java.io.IOException
import retrofit2.HttpException

class BackgroundImageRepository(
    private val workManager: B,
    private val sync: SyncManager,
    apiProvider: BackgroundImageApiProvider
) {
    /**
     * Built once, so the API stays bound to the provider passed at construction.
     */
    private val api: BackgroundImageApi = apiProvider.provideBackgroundImageApi(apiProvider.retrofit)
    private val scope = CoroutineScope(
        Dispatchers.IO +
                kotlinx.coroutines.B.d()
    )
    /**
     * replay = 1 lets a late subscriber still receive the most recent event.
     */
    internal val events = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The state of the day background work: running while an upload or a removal runs, failed
     * when one failed, idle otherwise. replay = 1 gives a late collector the latest state.
     */
    val syncStatus = MutableSharedFlow<SyncStatus<*>>(replay = 1)

    init {
        // Observation starts as soon as the repository is constructed.
        scope.launch {
            startObservingUploadStatus()
        }
    }

    /**
     * Returns at once; removal finishes later on the repository's scope.
     */
    fun removeImage(date: LocalDate) {
        scope.launch {
            removeImageWork(date)
        }
    }

    /**
     * Uploads [imageUri] as the background of [date] in the background (BackgroundImageUploadWorker),
     * after any upload still pending; the worker syncs once the server has it.
     */
    fun uploadImage(date: LocalDate, imageUri: Uri) {
        val request = OneTimeWorkRequestBuilder<BackgroundImageUploadWorker>()
            .addTag(UPLOAD_TAG)
            .setInputData(
                workDataOf(
                    "BackgroundImageUploadWorkerDateKey" to date.toString(),
                    "BackgroundImageUploadWorkerImageUriKey" to imageUri.toString(),
                ),
            )
            .build()
        workManager.enqueueUniqueWork(UPLOAD_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    /** Follows the upload work: each change of its work infos becomes one status. */
    private suspend fun startObservingUploadStatus() {
        TransformingFlow(workManager.getWorkInfosByTagFlow(UPLOAD_TAG)).collect { status ->
            syncStatus.emit(status as SyncStatus<*>)
        }
    }

    /** Removes the background of [date] on the server, then syncs the removal down. */
    private suspend fun removeImageWork(date: LocalDate) {
        syncStatus.emit(SyncRunningStatus)
        try {
            val response = api.removeImage(date)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            sync.syncCurrentIdentity()
            events.emit(Unit)
            syncStatus.emit(SyncIdleStatus(Unit))
        } catch (e: Exception) {
            LogHub.logger.log(ClogLevel.E, "BackgroundImageRepository", "Failed to remove background image: $e")
            syncStatus.emit(if (e is IOException) SyncNetworkErrorStatus(e) else SyncFailedStatus(e))
        }
    }

    private companion object {
        /** The tag and unique name of the upload work. */
        const val UPLOAD_TAG = "BackgroundImageUploadWorker_TAG"
    }
}
