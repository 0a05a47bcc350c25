/*
 * Creates one DAO object over a shared CalendarDatabase_Impl each time invoke runs, picked by the
 * index fixed at construction. Each call builds a new instance, so a caller that wants a single
 * DAO must keep the result.
 */
package app.calendar.database;

import app.database.dao.CalendarDaoImpl;
import app.database.dao.TodoBulkDao;
import app.database.dao.TodoDao;
import app.database.dao.CountdownDaoImpl;
import app.database.dao.CountdownQueryDao;
import app.database.dao.EventDao;
import app.database.dao.SyncRecordDao;
import app.database.dao.EventDaoImpl;
import app.database.dao.UnrealizedEventDaoImpl;
import app.database.dao.HabitDaoImpl;
import app.database.dao.HabitCompletionDaoImpl;
import app.database.dao.DayTitleDaoImpl;
import app.database.dao.DayBackgroundDaoImpl;

import com.evberio.heycalendar.library.database.CalendarDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class CalendarDaoProvider implements Function0<Object> {

  public final CalendarDatabase_Impl database;
  /**
   * Values 0 to 11 map to distinct classes; every other value, including negatives, falls to the
   * default branch.
   */
  public final int databaseIndex;

  public CalendarDaoProvider(CalendarDatabase_Impl database, int databaseIndex) {
    this.databaseIndex = databaseIndex;
    this.database = database;
  }

  /**
   * Returns Object because of the Function0 contract, so callers cast to the class matching their
   * index; index 5, for example, gives an EventDao.
   */
  @Override public final Object invoke() {
    switch (databaseIndex) {
      case 0: return new CalendarDaoImpl(database);
      case 1: return new TodoBulkDao(database);
      case 2: return new TodoDao(database);
      case 3: return new CountdownDaoImpl(database);
      case 4: return new CountdownQueryDao(database);
      case 5: return new EventDao(database);
      case 6: return new SyncRecordDao(database);
      case 7: return new EventDaoImpl(database);
      case 8: return new UnrealizedEventDaoImpl(database);
      case 9: return new HabitDaoImpl(database);
      case 10: return new HabitCompletionDaoImpl(database);
      case 11: return new DayTitleDaoImpl(database);
      // Index 12, and any out-of-range number such as -1 or 40, yields a DayBackgroundDaoImpl
      // rather than an error.
      default: return new DayBackgroundDaoImpl(database);
    }
  }
}
