/*
 * Room database base class exposing the DAO for log entries.
 */
package com.evberio.shared.library.logging.data

import androidx.room.RoomDatabase

abstract class PublicLogDatabase : RoomDatabase() {
    abstract fun logEntryDao(): PublicLogEntryDao
}
