// Stand-in for the minified Room name androidx.room.g_2: EntityDeletionOrUpdateAdapter, whose bind
// sees the statement as V1.g_2 (the minified SupportSQLiteStatement).
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

abstract class g_2<T>(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<T>(database) {

    /** Binds [entity]'s columns (and its key for the WHERE clause) to the statement's placeholders. */
    abstract fun bind(statement: V1.g_2, entity: T)

    final override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(V1.g_2(statement), entity)
}
