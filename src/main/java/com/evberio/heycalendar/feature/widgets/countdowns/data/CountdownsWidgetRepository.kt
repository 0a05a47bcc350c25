/*
 * Bundles the date-time provider with three DAOs, so countdown widget code reaches all of them
 * through one object.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.data

import com.evberio.heyshared.library.datetime.DateTimeProvider
import app.database.dao.CalendarDaoImpl
import app.database.dao.CountdownDaoImpl
import app.database.dao.CountdownQueryDao
import P3.IdentityScopeHolder

public class CountdownsWidgetRepository(
  @JvmField public val dateTimeProvider: DateTimeProvider,
  identityScopeHolder: IdentityScopeHolder,
) {
  @JvmField public val calendarDao: CalendarDaoImpl
  @JvmField public val countdownDao: CountdownDaoImpl
  @JvmField public val countdownQueryDao: CountdownQueryDao

  /**
   * The DAOs are fetched from the holder's identity scope once, at construction. The holder itself
   * is not kept, so later changes to its scope do not reach these fields.
   */
  init {
    val identityScope = identityScopeHolder.identityScope
    // Each get() takes its type from the field it is assigned to.
    calendarDao = identityScope.get()
    countdownDao = identityScope.get()
    countdownQueryDao = identityScope.get()
  }
}
