package app.cache.keys

/** Coil's cache-key maker for any data type (coil.key.Keyer), as the keyers here implement it. */
typealias DataKeyer = coil.key.Keyer<Any>
