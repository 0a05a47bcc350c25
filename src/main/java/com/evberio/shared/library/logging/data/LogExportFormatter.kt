package com.evberio.shared.library.logging.data

import java.time.ZoneId

/** One line of the exported log file per entry. */
internal object LogExportFormatter {
    /**
     * The timestamp is always rendered in UTC, whatever the device zone. An ERROR entry tagged
     * Sync reads "> <utc time> E [Sync]: message".
     */
    val format: (LogEntry) -> String = { entry ->
        String.format(
            "> %s %s [%s]: %s",
            entry.timestamp.atZone(ZoneId.of("UTC")).format(IsoTimestamps.formatter),
            entry.level.name,
            entry.tag,
            entry.message,
        )
    }
}
