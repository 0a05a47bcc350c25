package builder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * The widget's Moshi builder (R8 merged it into a class built with a kind): the factories in the
 * order they are inserted at insertIndex, then Moshi's own. build() makes the Moshi.
 */
class FactoryListBuilder(tag: Byte, kind: Int) {
    val factories: MutableList<Any> = ArrayList()
    var insertIndex = 0

    fun build(): Moshi {
        val builder = Moshi.Builder()
        factories.forEach { builder.add(it as JsonAdapter.Factory) }
        return builder.build()
    }
}
