/*
 * Room access to the log_entries table, covering inserting a row, counting and trimming the oldest
 * rows, a filtered query whose Flow emits again when the table changes, and a blocking read of
 * every row for export.
 */
package com.evberio.shared.library.logging.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import kotlinx.coroutines.flow.Flow

@Dao
interface PublicLogEntryDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(logEntry: DbPublicLogEntry)

    /**
     * Oldest means earliest timestamp, with id breaking ties, so a limit of 3 removes the three
     * earliest rows.
     */
    @Query("DELETE FROM log_entries WHERE id IN (SELECT id FROM log_entries ORDER BY timestamp ASC, id ASC LIMIT :limit)")
    suspend fun deleteOldest(limit: Int)

    @Query("SELECT COUNT(*) FROM log_entries")
    suspend fun getRecordCount(): Int

    /**
     * An empty searchText keeps every row that passes the level check. Otherwise searchType picks
     * which columns must contain the text as a substring through LIKE.
     */
    @Query(
        """
        SELECT * FROM log_entries 
        WHERE (level >= :minLevel) AND (
            (:searchText = '')
            OR (:searchType = 'TagAndMessage' AND (tag LIKE '%' || :searchText || '%' OR message LIKE '%' || :searchText || '%'))
            OR (:searchType = 'Tag' AND tag LIKE '%' || :searchText || '%')
            OR (:searchType = 'Message' AND message LIKE '%' || :searchText || '%')
        )
        ORDER BY timestamp ASC, id ASC
        """
    )
    fun observeAll(minLevel: ClogLevel, searchText: String, searchType: String): Flow<List<DbPublicLogEntry>>

    @Query("SELECT * FROM log_entries ORDER BY timestamp ASC, id ASC")
    fun getAll(): List<DbPublicLogEntry>
}
