/*
 * Bundles unrelated callback implementations into one class: Tink streaming-AEAD primitive
 * construction and AES-CTR-HMAC or AES-GCM-HKDF proto parsing and serialization, Firebase
 * library-version extraction, Play services task continuations, a message-to-bytes transformer,
 * WorkInfoPojo-to-WorkInfo mapping, and Sentry scope and option hooks. Each method casts its
 * argument to the type its branch needs. An instance therefore only works where its `a` value
 * matches the interface it is registered under, and a wrong pairing surfaces as
 * ClassCastException. Branching methods send every unlisted `a` value to a default branch.
 */
package com.google.crypto.tink.streamingaead

import android.content.Context
import androidx.work.Data
import androidx.work.WorkInfo
import arch.MappingFunction
import callbacks.ScopeCallback
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.KeySerializer
import com.google.crypto.tink.internal.LegacyProtoKey
import com.google.crypto.tink.internal.ParametersParser
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.PrimitiveConstructor
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization
import com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.sentry.C0_2
import io.sentry.D0_2
import io.sentry.I0_2
import io.sentry.X_2
import io.sentry.android.core.N
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.l1_2
import io.sentry.metrics.b_2
import io.sentry.util.d_2
import java.security.GeneralSecurityException
import java.util.UUID
import org.slf4j.helpers.c_2
import workmodel.WorkInfoPojo
import workmodel.WorkSpec

// Shared function object; `a` selects which implementation each call dispatches to.
internal class a_2(@JvmField public val a: Int) :
    PrimitiveConstructor.PrimitiveConstructionFunction<Key, StreamingAead>,
    ParametersSerializer.ParametersSerializationFunction<Parameters, Serialization>,
    ParametersParser.ParametersParsingFunction<Serialization>,
    KeySerializer.KeySerializationFunction<Key, Serialization>,
    KeyParser.KeyParsingFunction<Serialization>,
    LibraryVersionComponent.VersionExtractor<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    D0_2, X_2, d_2, I0_2,
    MappingFunction<Any?, Any?> {

    /**
     * Casts to SentryAndroidOptions, so any other l1_2 type throws ClassCastException, then reads
     * N.b into a local. The options are not modified here.
     */
    override fun a(options: l1_2) {
        val androidOptions = options as SentryAndroidOptions
        val value = N.b
    }

    /**
     * Value 15 turns a MessagingClientEventExtension into bytes with toByteArray. Any other value
     * treats o as a nullable list of WorkInfoPojo and returns a WorkInfo list, or null for a null
     * list.
     */
    override fun apply(o: Any?): Any? {
        return when (a) {
            15 -> (o as MessagingClientEventExtension).toByteArray()
            else -> {
                val list = o as List<WorkInfoPojo>?
                list?.map { pojo ->
                    val progressList = pojo.progress
                    // Only the first progress entry is used, and an empty list falls back to
                    // Data.EMPTY.
                    val progress = if (!progressList.isEmpty()) progressList[0] else Data.EMPTY
                    // UUID.fromString throws IllegalArgumentException if the stored id is not
                    // UUID-formatted.
                    val uuid = UUID.fromString(pojo.id)
                    val tags = HashSet(pojo.tags)
                    val intervalDuration = pojo.intervalDuration
                    // A zero interval marks one-time work, which gets no PeriodicityInfo.
                    val periodicity = if (intervalDuration != 0L) {
                        WorkInfo.PeriodicityInfo(intervalDuration, pojo.flexDuration)
                    } else {
                        null
                    }
                    val enqueued = WorkInfo.State.ENQUEUED
                    val runAttemptCount = pojo.runAttemptCount
                    val initialDelay = pojo.initialDelay
                    val state = pojo.state
                    // Only ENQUEUED work gets a computed next schedule time, and every other state
                    // reports Long.MAX_VALUE. Inside this branch the first argument to c_2.i
                    // reduces to runAttemptCount > 0.
                    val nextScheduleTime = if (state == enqueued) {
                        val tag = WorkSpec.TAG
                        val isPeriodic = intervalDuration != 0L
                        c_2.i(
                            state == enqueued && runAttemptCount > 0,
                            runAttemptCount,
                            pojo.backoffPolicy,
                            pojo.backoffDelayDuration,
                            pojo.lastEnqueueTime,
                            pojo.periodCount,
                            isPeriodic,
                            initialDelay,
                            pojo.flexDuration,
                            intervalDuration,
                            pojo.nextScheduleTimeOverride
                        )
                    } else {
                        Long.MAX_VALUE
                    }
                    WorkInfo(
                        uuid,
                        pojo.state,
                        tags,
                        pojo.output,
                        progress,
                        runAttemptCount,
                        pojo.generation,
                        pojo.constraints,
                        initialDelay,
                        periodicity,
                        nextScheduleTime,
                        pojo.stopReason
                    )
                }
            }
        }
    }

    /**
     * Returns a new io.sentry.metrics.b_2 on every call.
     */
    override fun b(): Any {
        return b_2()
    }

    /**
     * Value 16 resets the scope by nulling b, c and d, clearing its collections and calling
     * scope.a(). Value 20 passes r_2.b to scope.b, and any other value hands scope.e a
     * ScopeCallback built with 27.
     */
    override fun c(scope: C0_2) {
        when (a) {
            16 -> {
                scope.b = null
                scope.d = null
                scope.c = null
                scope.e.clear()
                val collection = scope.f
                collection.clear()
                // f is cleared before this loop, so each observer receives the emptied collection.
                for (observer in scope.j.scopeObservers) {
                    observer.a(collection)
                }
                scope.g.clear()
                scope.h.clear()
                scope.i.clear()
                scope.a()
                scope.p.clear()
            }

            20 -> scope.b(io.sentry.protocol.r_2.b)

            else -> scope.e(ScopeCallback(scope, 27))
        }
    }

    /**
     * Accepts only LegacyProtoKey. Any other Key type fails the cast with ClassCastException
     * rather than GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: Key): StreamingAead {
        return LegacyFullStreamingAead.create(key as LegacyProtoKey)
    }

    override fun d(): Any? {
        return null
    }

    /**
     * Casts o to Context, then 9, 10 and 11 select FirebaseCommonRegistrar.c, b and d, and any
     * other value uses a.
     */
    override fun extract(o: Any?): String {
        val context = o as Context
        return when (a) {
            9 -> FirebaseCommonRegistrar.c(context)
            10 -> FirebaseCommonRegistrar.b(context)
            11 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * AES-CTR-HMAC handling is tied to 1 (serializeParameters), 2 (parseParameters), 3
     * (serializeKey) and 4 (parseKey). In each of these methods every other value takes the
     * AES-GCM-HKDF path.
     */
    override fun parseKey(
        serialization: Serialization,
        access: SecretKeyAccess?
    ): Key {
        val protoSerialization = serialization as ProtoKeySerialization
        return when (a) {
            4 -> AesCtrHmacStreamingProtoSerialization.b(protoSerialization, access)
            else -> AesGcmHkdfStreamingProtoSerialization.a(protoSerialization, access)
        }
    }

    override fun parseParameters(serialization: Serialization): Parameters {
        val protoSerialization = serialization as ProtoParametersSerialization
        return when (a) {
            2 -> AesCtrHmacStreamingProtoSerialization.a(protoSerialization)
            else -> AesGcmHkdfStreamingProtoSerialization.c(protoSerialization)
        }
    }

    /**
     * The key must be the concrete type of the chosen branch, e.g. a = 3 with an
     * AesGcmHkdfStreamingKey throws ClassCastException.
     */
    override fun serializeKey(
        key: Key,
        access: SecretKeyAccess?
    ): Serialization {
        return when (a) {
            3 -> AesCtrHmacStreamingProtoSerialization.d(key as AesCtrHmacStreamingKey, access)
            else -> AesGcmHkdfStreamingProtoSerialization.b(key as AesGcmHkdfStreamingKey, access)
        }
    }

    override fun serializeParameters(parameters: Parameters): Serialization {
        return when (a) {
            1 -> AesCtrHmacStreamingProtoSerialization.c(parameters as AesCtrHmacStreamingParameters)
            else -> AesGcmHkdfStreamingProtoSerialization.d(parameters as AesGcmHkdfStreamingParameters)
        }
    }

    /**
     * Value 13 passes the task to FcmBroadcastProcessor.d, and any other value passes it to c.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (a) {
            13 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }
}
