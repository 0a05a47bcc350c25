package com.evberio.shared.library.logging.data

internal object LogEntryInsertion {
    // Keeps at most 1000 entries, dropping the oldest ones.
    suspend fun insertAndDeleteOldest(dao: PublicLogEntryDao, entry: DbPublicLogEntry) {
        dao.insert(entry)
        val recordCount = dao.getRecordCount()
        // The count is taken after the insert. For example, 1003 rows deletes the 3 oldest.
        val toDelete = recordCount - 1000
        if (toDelete > 0) dao.deleteOldest(toDelete)
    }
}
