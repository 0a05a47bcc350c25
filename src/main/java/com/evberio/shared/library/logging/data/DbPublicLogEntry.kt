package com.evberio.shared.library.logging.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import java.time.Instant

@Entity(tableName = "log_entries")
data class DbPublicLogEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Instant,
    val level: ClogLevel,
    val tag: String,
    val message: String
)

/** The name the loggers and the exporters use for [DbPublicLogEntry]. */
typealias LogEntry = DbPublicLogEntry
