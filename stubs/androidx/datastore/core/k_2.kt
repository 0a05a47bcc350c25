// Stand-in for the minified datastore name androidx.datastore.core.k_2: DataStoreImpl as a merged
// collector sees it (g = its in-memory cache, whose I() is the current state; c(store, requireLock)
// reads the file into that cache). DataStore builds its own; nothing in the app creates one.
package androidx.datastore.core

abstract class k_2 {

    abstract val g: Cache

    /** Reads the data into the cache (requireLock: under the inter-process lock). */
    abstract fun readDataAndUpdateCache(requireLock: Boolean)

    interface Cache {
        /** The cached state: p_2 once the store is closed for good. */
        fun I(): Any?
    }

    companion object {
        @JvmStatic
        fun c(store: k_2, requireLock: Boolean) = store.readDataAndUpdateCache(requireLock)
    }
}
