// Stand-in for the minified name s7.D_2 = GeneratedSerializer. Details in the comment below.
package s7

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import o7.a_2
import r7.c_2
import r7.d_2

/**
 * Stand-in for the minified name s7.D_2: kotlinx.serialization's GeneratedSerializer (the interface of
 * plugin-generated serializers) under its minified name, with deserialize/serialize on the minified decoder and
 * encoder. As a real KSerializer it takes the real decoder/encoder and hands them on wrapped.
 */
interface D_2<T> : a_2<T> {

    fun childSerializers(): Array<a_2<*>>

    fun typeParametersSerializers(): Array<a_2<*>> = b0_2.b

    fun deserialize(decoder: c_2): T

    fun serialize(encoder: d_2, value: T)

    override fun deserialize(decoder: Decoder): T = deserialize(c_2(decoder))

    override fun serialize(encoder: Encoder, value: T) = serialize(d_2(encoder), value)
}
