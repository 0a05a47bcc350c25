// Stand-in for the minified Sentry name io.sentry.cache.f_2: PersistingScopeObserver, which keeps the scope's values
// on disk for the next launch (j = store(value, fileName)). Hands on to the real store.
package io.sentry.cache

import io.sentry.SentryOptions
import io.sentry.v1

class f_2(@JvmField val a: SentryOptions) {
    /** PersistingScopeObserver.store: writes [value] as JSON into the scope cache file [fileName]. */
    fun j(value: Any, fileName: String) {
        PersistingScopeObserver.store<Any>(a, if (value is v1) value.real else value, fileName)
    }
}
