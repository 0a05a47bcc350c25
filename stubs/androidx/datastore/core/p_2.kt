// Stand-in for the minified datastore name androidx.datastore.core.p_2: the Final state of a
// DataStore (closed; it hands out its failure). Only tested against with `is`.
package androidx.datastore.core

class p_2(@JvmField val finalException: Throwable)
