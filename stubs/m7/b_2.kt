// Stand-in for the minified name m7.b_2 = MutexImpl's select instance with owner. Details in the comment below.
package m7

/**
 * Stand-in for the minified name m7.b_2: MutexImpl's select instance with owner (SelectInstanceWithOwner); the
 * callers read its owner, [b], to unlock the mutex on cancellation.
 */
class b_2(@JvmField val b: Any?)
