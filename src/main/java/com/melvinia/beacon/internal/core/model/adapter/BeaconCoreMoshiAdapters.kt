package com.melvinia.beacon.internal.core.model.adapter

/**
 * The widget's own Moshi adapter objects (with @ToJson and @FromJson methods), registered before
 * Moshi's built-in ones. None of the models needs one: Moshi reads them as they are.
 */
object BeaconCoreMoshiAdapters {
    fun get(): List<Any> = emptyList()
}
