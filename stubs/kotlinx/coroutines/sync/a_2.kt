// Stand-in for the minified name kotlinx.coroutines.sync.a_2 = MutexImpl. Details in the comment below.
package kotlinx.coroutines.sync

/**
 * Stand-in for the minified name kotlinx.coroutines.sync.a_2: MutexImpl, the Mutex that Mutex(locked) makes. Hands
 * everything on to the real mutex it holds; f is unlock(owner).
 */
class a_2(locked: Boolean) : Mutex by Mutex(locked) {
    fun f(owner: Any?) = unlock(owner)
}
