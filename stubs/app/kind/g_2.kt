// Stand-in for the minified name app.kind.g_2 = kotlinx.serialization SerialDescriptor. Details in the comment below.
package app.kind

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Stand-in for the minified name app.kind.g_2: kotlinx.serialization's SerialDescriptor interface under its minified
 * name (the hand-written serializers declare their descriptor as one); c is isNullable. [Ref] shows a real descriptor
 * as one.
 */
interface g_2 : SerialDescriptor {

    fun c(): Boolean = isNullable

    /** A real descriptor under the minified type. */
    class Ref(private val real: SerialDescriptor) : g_2, SerialDescriptor by real {
        override fun equals(other: Any?): Boolean = real == (if (other is Ref) other.real else other)

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }
}
