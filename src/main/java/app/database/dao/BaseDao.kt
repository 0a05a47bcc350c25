package app.database.dao

/** A Room DAO implementation of the calendar database: it holds the database its queries run on. */
interface BaseDao

/** The name some DAO implementations declare [BaseDao] under. */
typealias DatabaseDao = BaseDao
