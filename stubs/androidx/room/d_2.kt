// Stand-in for the minified Room name androidx.room.d_2: R8 gathered Room's static entry points here
// (RoomSQLiteQuery.acquire, CoroutinesRoom.createFlow / execute, Room.databaseBuilder), some with
// their arguments in another order. Each member hands on to the real Room 2.6.1 call.
package androidx.room

import android.content.Context
import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.F_2
import kotlinx.coroutines.flow.emitAll

object d_2 {

    /** RoomSQLiteQuery.acquire(sql, argumentCount), with the two arguments swapped. */
    @JvmStatic
    fun a(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)

    /**
     * CoroutinesRoom.createFlow outside a transaction: re-runs [callable] whenever one of [tableNames] changes. Typed
     * as the flow { } builder's flow (F_2), as Room's flow is one and the decompiled Java keeps it as such.
     * Each run first waits for the tracker's triggers (refreshVersionsSync syncs them): Room installs them only for the
     * first observer of a table, and a second one added meanwhile would read, and never hear of, writes committed
     * while the first waits behind a write transaction (the first sync's) to install them.
     */
    @JvmStatic
    fun <R> b(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): F_2<R> =
        F_2 {
            emitAll(CoroutinesRoom.createFlow(db, false, tableNames, Callable { db.invalidationTracker.refreshVersionsSync(); callable.call() }))
        }

    /** Room.databaseBuilder(context, klass, name); the builder's two migration flags are fields here. */
    @JvmStatic
    fun <T : RoomDatabase> c(context: Context, klass: Class<T>, name: String?): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    /** CoroutinesRoom.execute(db, inTransaction = true, callable): the write path of the generated DAOs. */
    @JvmStatic
    suspend fun <R> d(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    /** CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable): the read path of the generated DAOs. */
    @JvmStatic
    suspend fun <R> e(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)

    /**
     * RoomDatabase.Builder whose fallbackToDestructiveMigration() R8 inlined into two field writes:
     * [l] is requireMigration and [m] allowDestructiveMigrationOnDowngrade. [b] is build().
     */
    class Builder<T : RoomDatabase>(@JvmField val real: RoomDatabase.Builder<T>) {

        @JvmField
        var l: Boolean = true

        @JvmField
        var m: Boolean = false

        fun b(): T {
            // requireMigration = false is only reachable through fallbackToDestructiveMigration(),
            // which also allows destructive downgrades.
            if (!l) real.fallbackToDestructiveMigration()
            if (m) real.fallbackToDestructiveMigrationOnDowngrade()
            return real.build()
        }
    }
}
