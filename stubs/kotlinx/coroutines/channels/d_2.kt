// Stand-in for the minified name kotlinx.coroutines.channels.d_2 = BufferedChannel. Details in the comment below.
package kotlinx.coroutines.channels

/**
 * Stand-in for the minified name kotlinx.coroutines.channels.d_2: BufferedChannel, the channel that Channel(capacity)
 * makes (see m_2.a). Hands everything on to the real channel it holds; k is send.
 */
class d_2<E>(private val real: Channel<E>) : Channel<E> by real {
    suspend fun k(element: E) = real.send(element)
}
