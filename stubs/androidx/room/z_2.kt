// Stand-in for the minified Room name androidx.room.z_2, which is RoomSQLiteQuery itself, and for the
// minified names R8 gave its SupportSQLiteProgram methods (F = bindLong, n = bindString,
// a0 = bindNull). Callers that use those names import them from this package.
package androidx.room

typealias z_2 = RoomSQLiteQuery

/** bindLong(index, value). */
fun RoomSQLiteQuery.F(index: Int, value: Long) = bindLong(index, value)

/** bindString(index, value). */
fun RoomSQLiteQuery.n(index: Int, value: String) = bindString(index, value)

/** bindNull(index). */
fun RoomSQLiteQuery.a0(index: Int) = bindNull(index)
