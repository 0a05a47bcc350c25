package db

/** A row type of the calendar database (calendars, events, todos, habits, time tracks...). */
interface DbEntity
