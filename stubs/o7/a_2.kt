// Stand-in for the minified name o7.a_2 = kotlinx.serialization.KSerializer. Details in the comment below.
package o7

import app.kind.g_2
import kotlinx.serialization.KSerializer

/**
 * Stand-in for the minified name o7.a_2: kotlinx.serialization's KSerializer interface under its minified name, whose
 * descriptor is the minified descriptor type. [Ref] shows a real serializer as one.
 */
interface a_2<T> : KSerializer<T> {
    override val descriptor: g_2

    /** A real serializer under the minified type. */
    open class Ref<T>(private val real: KSerializer<T>) : a_2<T>, KSerializer<T> by real {
        override val descriptor: g_2 = real.descriptor as? g_2 ?: g_2.Ref(real.descriptor)

        override fun toString(): String = real.toString()
    }
}
