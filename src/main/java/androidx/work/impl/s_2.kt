package androidx.work.impl

/**
 * For a database file "a.db", the related files are "a.db-journal", "a.db-shm" and "a.db-wal".
 */
object s_2 {

    /** Log tag. */
    @JvmField
    val a: String = androidx.work.p_2.f("WrkDbPathHelper")

    /** Suffixes of the extra files that belong to a database file. */
    @JvmField
    val b = arrayOf("-journal", "-shm", "-wal")
}
