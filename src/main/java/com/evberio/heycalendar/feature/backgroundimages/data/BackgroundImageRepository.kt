package com.evberio.heycalendar.feature.backgroundimages.data

import androidx.work.B
import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import com.evberio.heycalendar.library.sync.SyncManager
import app.di3.BackgroundImageApiProvider
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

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
}
