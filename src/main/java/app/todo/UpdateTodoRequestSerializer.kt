/*
 * Encodes UpdateTodoRequest by hand as a two-element structure, title at index 0 and startsAt at
 * index 1 under the name starts_at. descriptor, childSerializers, the decode loop and serialize
 * must all keep this same index order, since deserialize maps indexes straight to fields.
 */
package app.todo

import app.serialization.time.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.SerializationException
import o7.a_2
import app.kind.g_2
import r7.c_2
import r7.d_2
import s7.D_2
import s7.b0_2
import s7.d0_2
import s7.q0_2

object UpdateTodoRequestSerializer : D_2<UpdateTodoRequest> {
    
    override val descriptor: g_2 = d0_2("com.evberio.heycalendar.feature.todo.api.model.UpdateTodoRequest", this, 2).apply { 
                    j("title", false)
                    j("starts_at", false)
                }
    
    override fun childSerializers(): Array<a_2<*>> = arrayOf(
                    q0_2.a,
                    a_2.Ref(LocalDateSerializer),
                )
    
    override fun deserialize(decoder: c_2): UpdateTodoRequest {
                    val compositeDecoder = decoder.c(descriptor)
                    
                    var input0: kotlin.String? = null
                    var input1: LocalDate? = null
                    // seenMask0 records which fields were read, bit 0x1 for title and 0x2 for
                    // starts_at; input with only a title leaves it at 1, and 1 and 3 is 1, not 3.
                    var seenMask0 = 0
                    var index = 0
                    var readAll = true
                    
                    while(readAll) {
                        // Indexes arrive in whatever order the input has; -1 ends the loop, and
                        // any index other than 0 or 1 throws.
                        index = compositeDecoder.w(descriptor)
                        when (index) {
                            0 -> {
                                input0 = compositeDecoder.i(descriptor, 0)
                                seenMask0 = seenMask0 or 0x1
                            }
                            1 -> {
                                input1 = compositeDecoder.r(descriptor, 1, LocalDateSerializer, input1)
                                seenMask0 = seenMask0 or 0x2
                            }
                            -1 -> readAll = false
                            else -> throw SerializationException("An unknown field for index $index")
                        }
                    }
                    
                    // The structure is closed before the mask check, so missing fields are
                    // reported only after the whole input has been consumed.
                    compositeDecoder.a(descriptor)
                    
                    // Both fields are required; reports the missing ones
                    if (3 != (seenMask0 and 3)) {
                        b0_2.k(seenMask0, 3, descriptor)
                    }
                    
                    // The !! assertions throw NullPointerException if a field is still null here.
                    return UpdateTodoRequest(
                        input0!!,
                        input1!!
                    )
                }
    
    override fun serialize(encoder: d_2, value: UpdateTodoRequest) {
                    val compositeEncoder = encoder.c(descriptor)
                    compositeEncoder.m(descriptor, 0, value.title)
                    compositeEncoder.h(descriptor, 1, LocalDateSerializer, value.startsAt)
                    compositeEncoder.a(descriptor)
                }
    
    override fun typeParametersSerializers(): Array<a_2<*>> = b0_2.b
    
}
