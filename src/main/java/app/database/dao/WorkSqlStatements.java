/*
 * Supplies the SQL text for Room shared statements, with param picking one of 24 numbered cases
 * plus a default that covers every other value. Room compiles the text from createQuery when the
 * statement is acquired and reuses it, so each instance stands for one fixed statement, and
 * callers bind its ? placeholders in the order they appear. The statements update or delete rows
 * in calendar status, time track, countdown, log and work tables.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkSqlStatements extends SharedSQLiteStatement {
  public final int param;
  
  public WorkSqlStatements(final RoomDatabase database, final int param) {
    super(database);
    this.param = param;
  }
  
  @Override
  public final String createQuery() {
    switch (this.param) {
      case 0: {
        // Two placeholders: the enabled value first, then the calendar id.
        return "UPDATE calendar_status SET is_enabled = ? WHERE calendar_id = ?";
      }
      case 1: {
        // Only uncompleted tracks whose start equals their end get the bound end time; a track
        // with differing start and end is left alone.
        return "\n        UPDATE time_tracks \n        SET ends_at = ?, completed_at = NULL \n        WHERE starts_at == ends_at AND completed_at IS NULL \n        ";
      }
      case 2: {
        // Both placeholders take ids: the first picks the row whose starts_at becomes the new end,
        // the second picks the row to update; binding the same id twice collapses that track's end
        // onto its own start.
        return "\n        UPDATE time_tracks \n        SET ends_at = (SELECT starts_at FROM time_tracks WHERE id = ?), completed_at = NULL \n        WHERE id = ? AND starts_at != ends_at AND completed_at IS NULL\n        ";
      }
      case 3: {
        return "DELETE FROM unrealized_countdowns WHERE parent_id = ?";
      }
      case 4: {
        // Deletes the oldest entries by timestamp; binding 50 removes the 50 earliest rows, or all
        // of them if fewer exist.
        return "DELETE FROM log_entries WHERE id IN (SELECT id FROM log_entries ORDER BY timestamp ASC LIMIT ?)";
      }
      case 5: {
        return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
      }
      case 6: {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
      }
      case 7: {
        return "DELETE from WorkProgress where work_spec_id=?";
      }
      case 8: {
        return "DELETE FROM WorkProgress";
      }
      case 9: {
        return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
      }
      case 10: {
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
      }
      case 11: {
        // Two placeholders, id then generation; a row is changed only when both match.
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
      }
      case 12: {
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
      }
      case 13: {
        return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
      }
      case 14: {
        return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
      }
      case 15: {
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
      }
      case 16: {
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
      }
      case 17: {
        return "DELETE FROM workspec WHERE id=?";
      }
      case 18: {
        return "UPDATE workspec SET state=? WHERE id=?";
      }
      case 19: {
        return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
      }
      case 20: {
        return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
      }
      case 21: {
        return "UPDATE workspec SET output=? WHERE id=?";
      }
      case 22: {
        return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
      }
      case 23: {
        return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
      }
      default: {
        return "DELETE FROM worktag WHERE work_spec_id=?";
      }
    }
  }
}
