/*
 * Uploads one day background image as a background WorkManager job. It reads the date and content
 * URI from the input data, keeps read access to the URI, shows a toast, and posts the image as a
 * multipart form to the API of the signed-in identity. On success it syncs that identity. Every
 * error ends in Result.failure, which the repository sees through the tagged work infos as a
 * failed status.
 */
package com.evberio.heycalendar.feature.backgroundimages.data

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import com.evberio.heycalendar.library.resources.R
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.di3.BackgroundImageApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.time.LocalDate

class BackgroundImageUploadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    // Resolved from the scope of the currently signed-in identity
    private val apiProvider: BackgroundImageApiProvider by getKoin().get<Scope>(named("currentIdentity")).inject()

    /**
     * Taken from the global Koin scope, while the API provider comes from the current identity
     * scope.
     */
    private val syncProvider: SyncManager by inject()

    /**
     * Each path ends in success or failure, never retry, so a failed upload is not rerun
     * automatically.
     */
    override suspend fun doWork(): Result {
        return try {
            // These keys must match the ones uploadImage in the repository writes. A missing value
            // throws and lands in the catch below as failure.
            val date = inputData.getString("BackgroundImageUploadWorkerDateKey") ?: throw IllegalArgumentException("Date not set")
            val imageUri = inputData.getString("BackgroundImageUploadWorkerImageUriKey")?.toUri()
                ?: throw IllegalArgumentException("Image URI not set")

            // Keeps read access after the picker that granted the URI is gone. It throws
            // SecurityException if the grant was not persistable, which also ends in failure.
            applicationContext.contentResolver.takePersistableUriPermission(
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // Toasts must be shown on the main thread, so this switches there and returns before
            // the upload.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    applicationContext,
                    R.string.background_image_upload_started,
                    Toast.LENGTH_LONG
                ).show()
            }

            val backgroundImageApi: BackgroundImageApi = apiProvider.provideBackgroundImageApi(apiProvider.retrofit)
            // LocalDate.parse throws on a malformed date string, which is caught below. The file
            // name is the URI's last path segment, or empty when it has none.
            val response = backgroundImageApi.uploadImage(
                LocalDate.parse(date),
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "calendar_day_background[image]",
                        imageUri.lastPathSegment.orEmpty(),
                        UriRequestBody(imageUri, applicationContext.contentResolver)
                    )
                    .build()
            )

            // A non-2xx reply skips the sync, so local data stays as it was.
            if (response.isSuccessful.not()) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(
                        ClogLevel.E,
                        org.slf4j.helpers.c_2.I(this),
                        "Failed to upload background image: ${response.code()} ${response.errorBody()?.string()}"
                    )
                }
                return Result.failure()
            }

            // Runs only after the server accepted the image, so the synced state includes it.
            syncProvider.syncCurrentIdentity()
            Result.success()
        } catch (e: Exception) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(
                    ClogLevel.E,
                    org.slf4j.helpers.c_2.I(this),
                    "Failed to upload background image: $e"
                )
            }
            Result.failure()
        }
    }
}
