/*
 * Builds one shared Moshi instance when the object is first used, and hands out decoders over it.
 * The init block inspects each adapter object from BeaconCoreMoshiAdapters.get() by reflection and
 * sorts its @ToJson and @FromJson methods into stream forms or single-value forms. It rejects bad
 * signatures and conflicts, then inserts one entry per object into the builder's factory list
 * before building. converterFactory wraps that same instance, and every decoder returned here
 * reads moshi, so an exception thrown in init surfaces on the first access to the object.
 */
package beacon.store

import builder.FactoryListBuilder
import com.melvinia.beacon.internal.core.model.adapter.BeaconCoreMoshiAdapters
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.b_2
import com.squareup.moshi.c_2
import com.squareup.moshi.d_2
import com.squareup.moshi.e_2
import com.squareup.moshi.f_2
import converter.JsonConverterFactory
import java.lang.reflect.ParameterizedType
import jsonsupport.JsonFieldExceptions
import parser.RealTimeParser

/**
 * Create instances of JSON adapters
 */
object JsonAdapters : RealTimeParser {

    /**
     * Assigned once at the end of init. JsonDecoder reads it for every adapter lookup.
     */
    val moshi: Moshi

    /**
     * Wraps the same Moshi instance, so it sees exactly the adapters registered here.
     */
    val converterFactory: JsonConverterFactory

    init {
        val builder = FactoryListBuilder(0.toByte(), 4)
        // Registers each Beacon adapter object by its @ToJson and @FromJson methods
        for (adapter in BeaconCoreMoshiAdapters.get()) {
            // The cast list is the builder's own list, so adding to it registers directly with the
            // builder that build() later uses.
            val factories = builder.factories as ArrayList<Any>
            // A null element aborts the whole init; no adapters are registered and moshi is never
            // assigned.
            if (adapter == null) {
                throw IllegalArgumentException("adapter == null")
            }
            val toAdapters = ArrayList<d_2>()
            val fromAdapters = ArrayList<d_2>()
            // Starts at the concrete class and walks up the superclass chain, so annotated methods
            // inherited from a superclass are collected too. Methods of Any itself are never
            // scanned.
            var type: Class<*> = adapter.javaClass
            while (type != Any::class.java) {
                for (method in type.declaredMethods) {
                    if (method.isAnnotationPresent(ToJson::class.java)) {
                        // Lets non-public annotated methods be invoked reflectively.
                        method.isAccessible = true
                        val returnType = method.genericReturnType
                        val parameterTypes = method.genericParameterTypes
                        val parameterAnnotations = method.parameterAnnotations
                        // Stream form: at least two parameters, a JsonWriter first, a void return,
                        // and every parameter from index 2 on a parameterized JsonAdapter. For
                        // example, toJson(JsonWriter, Agent, JsonAdapter<String>) qualifies. A raw
                        // JsonAdapter delegate fails this test, falls to the else branch and is
                        // rejected there because it has more than one parameter.
                        val toAdapter: d_2 = if (parameterTypes.size >= 2 &&
                            parameterTypes[0] == JsonWriter::class.java &&
                            returnType == Void.TYPE &&
                            (2 until parameterTypes.size).all { i ->
                                val parameterType = parameterTypes[i]
                                parameterType is ParameterizedType && parameterType.rawType == JsonAdapter::class.java
                            }
                        ) {
                            // The type and qualifiers passed come from the value parameter at
                            // index 1, because the return is void.
                            b_2(
                                parameterTypes[1],
                                JsonFieldExceptions.toAnnotationSet(parameterAnnotations[1]),
                                adapter,
                                method,
                                parameterTypes.size,
                                2,
                                true,
                                0
                            )
                        } else {
                            // Only a single-parameter, non-void method is left as valid.
                            // toJson(Agent): String passes, while toJson(JsonWriter, Agent):
                            // String fails the stream test because of its return type and then
                            // throws here.
                            if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                throw IllegalArgumentException(
                                    "Unexpected signature for " + method +
                                        ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                                )
                            }
                            // Annotations on the method itself are read as the qualifiers of the
                            // returned value.
                            val returnQualifiers = JsonFieldExceptions.toAnnotationSet(method.annotations)
                            val parameterQualifiers = JsonFieldExceptions.toAnnotationSet(parameterAnnotations[0])
                            // Matching by simple name means that any annotation class called
                            // Nullable, from any package, marks the parameter.
                            val nullable = parameterAnnotations[0].any {
                                it.annotationClass.java.simpleName == "Nullable"
                            }
                            c_2(
                                parameterTypes[0],
                                parameterQualifiers,
                                adapter,
                                method,
                                parameterTypes.size,
                                nullable,
                                parameterTypes,
                                returnType,
                                parameterQualifiers,
                                returnQualifiers,
                                0
                            )
                        }
                        // Compared only against methods already collected for this same adapter
                        // object, because both lists are created fresh for each object. A non-null
                        // result aborts init with both entries named.
                        val conflicting = e_2.b(toAdapters, toAdapter.a, toAdapter.b)
                        if (conflicting != null) {
                            throw IllegalArgumentException(
                                "Conflicting @ToJson methods:\n    " + conflicting.d + "\n    " + toAdapter.d
                            )
                        }
                        toAdapters.add(toAdapter)
                    }
                    // Checked independently of @ToJson, so one method carrying both annotations is
                    // registered in both lists.
                    if (method.isAnnotationPresent(FromJson::class.java)) {
                        method.isAccessible = true
                        val returnType = method.genericReturnType
                        val returnQualifiers = JsonFieldExceptions.toAnnotationSet(method.annotations)
                        val parameterTypes = method.genericParameterTypes
                        val parameterAnnotations = method.parameterAnnotations
                        // Stream form: a JsonReader first, a non-void return, and any further
                        // parameters as parameterized JsonAdapters. A lone fromJson(JsonReader)
                        // also qualifies, since the delegate check over an empty range is true.
                        val fromAdapter: d_2 = if (parameterTypes.size >= 1 &&
                            parameterTypes[0] == JsonReader::class.java &&
                            returnType != Void.TYPE &&
                            (1 until parameterTypes.size).all { i ->
                                val parameterType = parameterTypes[i]
                                parameterType is ParameterizedType && parameterType.rawType == JsonAdapter::class.java
                            }
                        ) {
                            // Unlike the @ToJson stream form, this entry uses the return type and
                            // the method's own qualifiers.
                            b_2(
                                returnType,
                                returnQualifiers,
                                adapter,
                                method,
                                parameterTypes.size,
                                1,
                                true,
                                1
                            )
                        } else {
                            // Only fromJson(T): R with a non-void result remains valid. For
                            // example, fromJson(String): Agent is accepted.
                            if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                throw IllegalArgumentException(
                                    "Unexpected signature for " + method +
                                        ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                                )
                            }
                            val parameterQualifiers = JsonFieldExceptions.toAnnotationSet(parameterAnnotations[0])
                            val nullable = parameterAnnotations[0].any {
                                it.annotationClass.java.simpleName == "Nullable"
                            }
                            // The leading type and qualifier arguments are those of the return,
                            // whereas the single-value @ToJson branch passes the parameter's type
                            // and qualifiers.
                            c_2(
                                returnType,
                                returnQualifiers,
                                adapter,
                                method,
                                parameterTypes.size,
                                nullable,
                                parameterTypes,
                                returnType,
                                parameterQualifiers,
                                returnQualifiers,
                                1
                            )
                        }
                        // Same per-object conflict check as for @ToJson.
                        val conflicting = e_2.b(fromAdapters, fromAdapter.a, fromAdapter.b)
                        if (conflicting != null) {
                            throw IllegalArgumentException(
                                "Conflicting @FromJson methods:\n    " + conflicting.d + "\n    " + fromAdapter.d
                            )
                        }
                        fromAdapters.add(fromAdapter)
                    }
                }
                type = type.superclass
            }
            // An object with no annotated method anywhere in its class chain is rejected.
            if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
                throw IllegalArgumentException(
                    "Expected at least one @ToJson or @FromJson method on ".plus(adapter.javaClass.name)
                )
            }
            // Incrementing insertIndex keeps the objects in the order get() returned them, each
            // placed after the previous one.
            factories.add(builder.insertIndex++, e_2(toAdapters, fromAdapters))
        }
        (builder.factories as ArrayList<Any>).add(builder.insertIndex++, f_2(6))
        // Built only after every entry is inserted, so the instance carries all of them.
        moshi = builder.build()
        converterFactory = JsonConverterFactory(moshi)
    }

    /**
     * Each call creates a new JsonDecoder, which asks moshi for the adapter of the raw type.
     */
    fun <T> adapter(type: Class<out T>): JsonDecoder<T> = JsonDecoder(type)

    /**
     * Type arguments turn into a parameterized type. For example, (Map, String, String) gives
     * Map<String, String>.
     */
    fun adapterWithTypeArgs(type: Class<*>, vararg typeArgs: Class<*>): JsonDecoder<Any> =
        JsonDecoder(type, *typeArgs)

    /**
     * Spreads the array into the vararg form, so it behaves exactly like adapterWithTypeArgs.
     */
    fun forType(type: Class<*>, typeArgs: Array<Class<*>>): JsonDecoder<Any> = adapterWithTypeArgs(type, *typeArgs)
}
