// Stand-in for the minified name kotlinx.coroutines.channels.m_2 = ChannelKt (Channel$default). Details in the comment below.
package kotlinx.coroutines.channels

/**
 * Stand-in for the minified name kotlinx.coroutines.channels.m_2: ChannelKt; a is Channel$default, where bit 1 of
 * [mask] takes the default capacity (RENDEZVOUS) and the overflow and undelivered-element arguments keep their
 * defaults.
 */
object m_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <E> a(capacity: Int, mask: Int, marker: Any?): d_2<E> =
        d_2(Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity))
}
