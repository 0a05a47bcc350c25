// Stand-in for the minified androidx.collection name o_2: LongSparseArray, with the minified names of
// the members its callers use. Everything is the real LongSparseArray's.
package androidx.collection

class o_2<E>(initialCapacity: Int) : LongSparseArray<E>(initialCapacity) {

    /** The default-capacity constructor, which R8 left with a placeholder argument (Java passes null). */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Void?) : this(10)

    /** clear() */
    fun a() = clear()

    /** get(key) */
    fun b(key: Long): E? = get(key)

    /** keyAt(index) */
    fun d(index: Int): Long = keyAt(index)

    /** put(key, value) */
    fun e(key: Long, value: E) = put(key, value)

    /** size() */
    fun g(): Int = size()

    /** valueAt(index) */
    fun h(index: Int): E = valueAt(index)
}
