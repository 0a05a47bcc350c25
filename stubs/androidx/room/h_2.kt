// Stand-in for the minified Room name androidx.room.h_2: EntityInsertionAdapter, whose bind sees the
// statement as V1.g_2 (the minified SupportSQLiteStatement). The two-argument constructor carries the
// kind R8 gave this merged class; 0, the only one used, is the insertion adapter itself.
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

abstract class h_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {

    constructor(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : this(database)

    /** Binds [entity]'s columns to the insert statement's placeholders. */
    abstract fun bind(statement: V1.g_2, entity: T)

    final override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(V1.g_2(statement), entity)
}
