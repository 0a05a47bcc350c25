package livedata

import androidx.lifecycle.Observer

/**
 * An observer of a live data's values.
 */
fun interface ValueObserver<T> : Observer<T>
