package com.evberio.heycalendar.feature.timetracking.presentation

import androidx.room.d_2
import app.database.dao.DeleteCall

/**
 * Deletes through the DAO directly; unlike the control view model, this enqueues no sync.
 */
internal suspend fun TimeTrackDetailViewModel.deleteTimeTrackDetail(timeTrackId: Long) {
    // Runs the DAO's delete call against its Room database.
    val timeTrackDao = timeTrackStore.todoBulkDao
    d_2.d(timeTrackDao.db, DeleteCall(timeTrackDao, timeTrackId, 0))
}
