package com.evberio.shared.library.logging.data

import android.content.Context
import android.content.Intent
import app.buildconfig.AppBuildConfig
import app.logging.model.LogFilter
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.logging.model.SearchTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

internal class PublicLogRepository(
    private val context: Context,
    private val settings: AppBuildConfig,
    database: PublicLogDatabase
) {
    val logDao: LogDao = database.logEntryDao()
    
    // Search filter state
    val filter = MutableStateFlow(
        LogFilter(
            level = ClogLevel.V,
            searchTerm = "",
            searchTarget = SearchTarget.TagAndMessage
        )
    )
    
    /**
     * flatMapLatest cancels the previous DAO query whenever the filter changes, so only rows for
     * the current filter are emitted.
     */
    fun observe(): Flow<List<LogEntry>> = filter
        .flatMapLatest { filter ->
            logDao.observeLogs(
                minLevel = filter.level.logcatLevel,
                query = filter.searchTerm,
                searchTarget = filter.searchTarget
            )
        }
        .flowOn(Dispatchers.Default)
        .onStart {
            // Emits an empty list before the first query result, so collectors get a value at
            // once.
            emit(emptyList())
        }
    
    suspend fun exportAll() {
        // Records build and device details in the public log before the export reads it.
        LogHub.sink.logPublicly(ClogLevel.V, "Log", "Log export: ${settings.applicationId} ${settings.buildType} ${settings.versionName}-${settings.versionCode} (${settings.deviceManufacturer} ${settings.deviceModel}, Android ${settings.androidSdkLevel} ${settings.securityPatch})")
        
        withContext(Dispatchers.IO) {
            // first() takes one snapshot of the stored entries; the export does not keep
            // observing.
            val entries = logDao.logEntries().first()
            val header = "timestamp;level;tag;message"
            val logLines = entries.map { entry ->
                val timestampStr = entry.timestamp.toString()
                val levelStr = entry.level.name
                // A null tag becomes an empty field.
                val tagStr = entry.tag ?: ""
                // ";" separates fields, so semicolons in the message are escaped, e.g. "a;b"
                // becomes "a\;b".
                val messageStr = entry.message.replace(";", "\\;")
                "$timestampStr;$levelStr;$tagStr;$messageStr"
            }
            // With no entries the content is just the header followed by one newline.
            val csvContent = header + "\n" + logLines.joinToString("\n")
            
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, csvContent)
            }
            // NEW_TASK is required because this context may not be an Activity.
            context.startActivity(
                Intent.createChooser(shareIntent, "Share Device Logs")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
