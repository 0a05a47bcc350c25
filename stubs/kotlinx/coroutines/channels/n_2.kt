// Stand-in for the minified name kotlinx.coroutines.channels.n_2 = ProducerCoroutine. Details in the comment below.
package kotlinx.coroutines.channels

/**
 * Stand-in for the minified name kotlinx.coroutines.channels.n_2: ProducerCoroutine (a ChannelCoroutine), whose field
 * d is the channel it sends into; sending to it sends to that channel. Not generic: the callers name it bare.
 */
class n_2(@JvmField val d: d_2<Any?>) : SendChannel<Any?> by d
