/*
 * Exports every stored log entry. It first logs a line describing the app build and device, then
 * writes all rows to a text file in the cache directory, one formatted line each. Finally it opens
 * a share chooser that offers the file through a FileProvider URI.
 */
package com.evberio.shared.library.logging.data

import android.content.Intent
import androidx.core.content.FileProvider
import com.evberio.shared.library.logging.R
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.io.File
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PublicLogRepository.exportAll() {
    LogHub.sink.logPublicly(ClogLevel.V, "Log", "Log export: ${settings.applicationId} ${settings.buildType} ${settings.versionName}-${settings.versionCode} (${settings.deviceManufacturer} ${settings.deviceModel}, Android ${settings.androidSdkLevel} ${settings.securityPatch})")

    // The file is written off the main thread, where Room refuses the blocking getAll.
    val logFile = withContext(Dispatchers.IO) {
        // Colons in the ISO time become hyphens so the timestamp can sit in a file name, so
        // 12:30:05 becomes 12-30-05.
        val timestamp = Instant.now().atZone(ZoneId.of("UTC")).format(IsoTimestamps.isoInstantFormatter)
            .replace(":", "-")
        val fileName = "log_android_${settings.applicationId}_$timestamp.txt"
        val logFile = File(context.cacheDir, fileName)
        logFile.bufferedWriter().use { writer ->
            logDao.getAll().asSequence()
                .map(LogExportFormatter.format)
                .forEach { line ->
                    writer.write(line)
                    writer.newLine()
                }
        }
        logFile
    }
    val authority = "${context.packageName}.shared.library.logging.fileProvider"
    val logUri = FileProvider.getUriForFile(context, authority, logFile)
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, logUri)
        type = "text/plain"
        // Lets the app that receives the share read the content URI without holding its own
        // permission to it.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    val chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.log_export_chooser_title))
        .apply { flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK }
    context.startActivity(chooserIntent)
}
