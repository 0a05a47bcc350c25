package com.evberio.shared.library.logging.data

import android.content.Context
import app.buildconfig.AppBuildConfig
import app.logging.model.LogFilter
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.model.SearchTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The stored public log: [observe] lists the entries under the current [filter], and exportAll
 * (PublicLogRepositoryExportAll.kt) shares them all as a file.
 */
internal class PublicLogRepository(
    internal val context: Context,
    internal val settings: AppBuildConfig,
    database: PublicLogDatabase
) {
    val logDao: PublicLogEntryDao = database.logEntryDao()
    
    // Search filter state
    val filter = MutableStateFlow(
        LogFilter(
            minLogLevel = ClogLevel.V,
            searchText = "",
            searchTarget = SearchTarget.TagAndMessage
        )
    )
    
    /**
     * The entries for the current [filter], re-queried whenever it changes; see the observe
     * extension in PublicLogRepositoryObserve.kt for what is emitted.
     */
    fun observe(): Flow<Any> = observe(filter)
}
