/*
 * Holds one static value, computed at class load by passing new KoinModuleDispatcher(9) to
 * P6.a_2.H.
 */
package app.calendar.database;

import app.koin.modules.KoinModuleDispatcher;

abstract public class CalendarDaoHolder {

  public static final W7.a_2 daoProvider = P6.a_2.H(
      new KoinModuleDispatcher(9));
}
