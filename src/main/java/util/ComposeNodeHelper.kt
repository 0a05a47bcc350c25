package util

import androidx.compose.runtime.o_2

object ComposeNodeHelper {

    /**
     * Remembers [hash] as the composite key hash of the node being emitted and hands [value] to
     * [setter] on that node when the changes are applied.
     */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: o_2, value: Int, setter: N6.n_2) {
        composer.g0(hash)
        composer.b(value, setter)
    }
}
