/*
 * Bundles many unrelated callbacks into one class. Each instance holds an integer kind and two
 * captured values, target and payload. Whichever interface method the caller invokes casts those
 * values to the types it needs and forwards them. Some methods branch on kind, and any kind
 * without its own branch falls into the final else. Other methods ignore kind and always take one
 * path. A kind paired with captured values of the wrong type fails with ClassCastException at the
 * cast, so the code that creates an instance must match them. The fields are read-only, so side
 * effects land only on the captured objects or the call arguments.
 */
package app.listeners

import D5.b_2
import android.net.Uri
import android.view.View
import androidx.core.view.I0_2
import androidx.core.view.y_2
import androidx.fragment.app.h_2
import app.photos.PhotoPickerState
import com.evberio.heycalendar.DispatchingFunction
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import g1.e_2
import io.sentry.B0_2
import io.sentry.C0_2
import io.sentry.D0_2
import io.sentry.E_2
import io.sentry.O
import io.sentry.SentryLevel
import io.sentry.X_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.s_2
import io.sentry.d0_2
import io.sentry.instrumentation.file.d_2
import io.sentry.l1_2
import io.sentry.protocol.B
import io.sentry.protocol.r_2
import app.ui.helpers.k_2
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import p.c_2

/**
 * Shared callback object; [kind] selects the behaviour, [target] and [payload] hold the captured values.
 */
class EventDispatcher(val kind: Int, val target: Any?, val payload: Any?) :
    c_2, e_2, SynchronizationGuard.CriticalSection<Any?>, ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>, X_2, D0_2,
    io.sentry.util.a_2, io.sentry.instrumentation.file.a_2, B0_2, y_2 {
    /**
     * Forwards an analytics event: target is the event time, payload is the event value and p is
     * the listener that receives it. Kind picks both the collector method and the payload type.
     * For example, kind 12 expects Tracks, and any kind without its own branch expects a
     * VideoSize.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            5 -> DefaultAnalyticsCollector.U(
                target as AnalyticsListener.EventTime,
                payload as AudioAttributes,
                p as AnalyticsListener
            )
            6 -> DefaultAnalyticsCollector.Y(
                target as AnalyticsListener.EventTime,
                payload as PlaybackParameters,
                p as AnalyticsListener
            )

            8 -> DefaultAnalyticsCollector.d0(target as AnalyticsListener.EventTime, payload as CueGroup, p as AnalyticsListener)
            9 -> DefaultAnalyticsCollector.C(target as AnalyticsListener.EventTime, payload as Player.Commands, p as AnalyticsListener)
            10 -> DefaultAnalyticsCollector.i0(
                target as AnalyticsListener.EventTime,
                payload as TrackSelectionParameters,
                p as AnalyticsListener
            )

            11 -> DefaultAnalyticsCollector.h0(target as AnalyticsListener.EventTime, payload as List<*>, p as AnalyticsListener)
            12 -> DefaultAnalyticsCollector.R(target as AnalyticsListener.EventTime, payload as Tracks, p as AnalyticsListener)
            13 -> DefaultAnalyticsCollector.w(target as AnalyticsListener.EventTime, payload as DeviceInfo, p as AnalyticsListener)
            14 -> DefaultAnalyticsCollector.W(target as AnalyticsListener.EventTime, payload as Metadata, p as AnalyticsListener)
            else -> DefaultAnalyticsCollector.E(target as AnalyticsListener.EventTime, payload as VideoSize, p as AnalyticsListener)
        }
    }

    /**
     * Ignores kind: target must be the collector and payload the player, and the listener p is
     * forwarded together with the given event flags.
     */
    override fun invoke(p: Any?, eventFlags: FlagSet) {
        DefaultAnalyticsCollector.V(target as DefaultAnalyticsCollector, payload as Player, p as AnalyticsListener, eventFlags)
    }

    /**
     * Kind 0 treats p as a Boolean and runs one of two optional no-argument functions: target when
     * true, payload when false; a null function is skipped. Any other kind treats p as a nullable
     * Uri and target as the picker state.
     */
    override fun a(p: Any?) {
        if (kind == 0) {
            if (p as Boolean) {
                @Suppress("UNCHECKED_CAST")
                (target as (() -> Any?)?)?.invoke()
            } else {
                @Suppress("UNCHECKED_CAST")
                (payload as (() -> Any?)?)?.invoke()
            }
        } else {
            val photoUri = p as Uri?
            val period = (target as PhotoPickerState).date
            val reference = photoUri?.toString()
            // The upsert runs only when both the picker date and the Uri string are present; a
            // null Uri or a missing date makes the call do nothing.
            if (period != null && reference != null) {
                val upsert = payload as DispatchingFunction
                upsert(period, reference)
            }
        }
    }

    // Persists the timestamp of the last reported ANR in the cache directory
    override fun accept(p: Any?) {
        // The single-element array carries the timestamp as the varargs for the %d placeholder in
        // the debug message.
        val args = arrayOfNulls<Any>(1)
        val event = p as s_2
        val cache: io.sentry.cache.c_2 = target as io.sentry.android.core.cache.a_2
        val timestamp = event.d as Long?
        args[0] = timestamp
        val logger: E_2 = (payload as SentryAndroidOptions).logger
        val level = SentryLevel.DEBUG
        logger.o(level, "Writing last reported ANR marker with timestamp %d", *args)
        val options = cache.a
        val cacheDirPath = options.cacheDirPath
        // Without a cache directory there is nowhere to write, so the marker is skipped after a
        // debug log instead of failing.
        if (cacheDirPath == null) {
            options.logger.o(level, "Cache dir path is null, the ANR marker will not be written")
        } else {
            val file = File(cacheDirPath, "last_anr_report")
            try {
                // FileOutputStream without append replaces any earlier marker, so the file holds
                // only the latest timestamp as text; use closes the stream even if the write
                // throws.
                FileOutputStream(file).use { stream ->
                    stream.write(timestamp.toString().toByteArray(io.sentry.cache.c_2.g))
                    stream.flush()
                }
            } catch (e: Throwable) {
                // Write errors are logged at ERROR and swallowed, so a failed marker never reaches
                // the caller.
                options.logger.h(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
            }
        }
    }

    override fun execute(): Any? {
        // Kind 3 passes payload as an Iterable to Uploader.e; every other kind expects a HashMap
        // and calls Uploader.h, and the result is returned unchanged.
        return when (kind) {
            3 -> Uploader.e(target as Uploader, payload as Iterable<*>)
            else -> Uploader.h(target as Uploader, payload as HashMap<*, *>)
        }
    }

    // Fills the baggage of the propagation context once from the options and the scope
    override fun b(context: k_2) {
        // The baggage object is created lazily on the context and stored there, so later calls
        // work on the same instance.
        var outgoing = context.d as b_2?
        val options = target as l1_2
        if (outgoing == null) {
            outgoing = b_2(options.logger)
            context.d = outgoing
        }
        // The flag is cleared at the end of this method, so later calls return here and leave the
        // entries as first written.
        if (!outgoing.a) return
        val scope = payload as C0_2
        val propagation = scope.q
        val account = scope.b
        val session = scope.r
        val t = propagation.b as r_2
        outgoing.j("sentry-trace_id", t.toString())
        outgoing.j("sentry-public_key", j2.r_2(options.dsn).c as String)
        outgoing.j("sentry-release", options.release)
        outgoing.j("sentry-environment", options.environment)
        val s = session
        // The replay id entry is written only when the session differs from r_2.b; otherwise that
        // key is not set at all.
        if (!r_2.b.equals(s)) {
            val sess = s
            outgoing.j("sentry-replay_id", sess.toString())
        }
        // User segment is null when scope.b is null, and transaction, sample rate and sampled are
        // always written as null here.
        outgoing.j("sentry-user_segment", if (account != null) b_2.h(account) else null)
        outgoing.j("sentry-transaction", null)
        outgoing.j("sentry-sample_rate", null)
        outgoing.j("sentry-sampled", null)
        outgoing.a = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(scope: C0_2) {
        // Kind 19 copies two scope values into the captured atomic references; kind 22 binds the
        // transaction; any other kind registers a new kind 27 dispatcher with the scope and stores
        // what scope.e returns on the target.
        when (kind) {
            19 -> {
                val currentAccount = scope.b
                (target as AtomicReference<B?>).set(currentAccount)
                val currentSession = scope.r
                (payload as AtomicReference<r_2?>).set(currentSession)
            }
            22 -> {
                val recorder = target as io.sentry.android.core.internal.gestures.e_2
                val transaction = payload as O
                // The check and the bind both run under scope.m, so among callers holding this
                // lock only the first sees an empty slot; later ones only log the transaction
                // name.
                synchronized(scope.m) {
                    if (scope.a == null) {
                        scope.d(transaction)
                    } else {
                        recorder.c.logger.o(
                            SentryLevel.DEBUG,
                            "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                            transaction.name
                        )
                    }
                }
            }
            else -> {
                val sessionTracker = payload as l1_2
                // The new dispatcher captures the session tracker as its target and this scope as
                // its payload.
                val handler = scope.e(EventDispatcher(27, sessionTracker, scope))
                (target as androidx.datastore.core.okio.a_2).b = handler
            }
        }
    }

    override fun call(): Any? {
        // Kind 23 fills payload from the captured stream and returns the read count. Kind 24 reads
        // a single byte. Every other kind writes the whole payload to the captured output stream
        // and returns its length.
        return when (kind) {
            23 -> (target as d_2).a.read(payload as ByteArray)
            24 -> {
                val inputStream = (target as d_2).a
                val byteValue = inputStream.read()
                val atomic = payload as AtomicInteger
                atomic.set(byteValue)
                // Returns 1 when a byte was read and 0 at end of stream; the byte itself, or -1 at
                // the end, goes back through the AtomicInteger. For example, a byte of value 65
                // stores 65 and returns 1.
                if (byteValue != -1) 1 else 0
            }
            else -> {
                val outputStream = (target as io.sentry.instrumentation.file.e_2).a
                val buffer = payload as ByteArray
                outputStream.write(buffer)
                buffer.size
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(rendererIndex: Int, group: TrackGroup, tracks: IntArray): List<Nothing> {
        // Kind 16 passes payload as an int array and any other kind as a string, together with the
        // renderer index, track group and track indices; the list is cast to List<Nothing> to fit
        // the factory type.
        return when (kind) {
            16 -> DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, payload as IntArray, rendererIndex, group, tracks)
            else -> DefaultTrackSelector.e(target as DefaultTrackSelector.Parameters, payload as String, rendererIndex, group, tracks)
        } as List<Nothing>
    }

    // Reads the next number, trying each numeric form of the reader in turn
    override fun d(): Number {
        val reader = payload as d0_2
        // Failures of p0 and o0 are caught and discarded, so only a failure of the last attempt,
        // q0, reaches the caller; each attempt reads the same reader.b.
        return try {
            (reader.b as io.sentry.vendor.gson.stream.a_2).p0()
        } catch (ignored: Exception) {
            try {
                val stream = reader.b as io.sentry.vendor.gson.stream.a_2
                stream.o0()
            } catch (inner: Exception) {
                val deferred = reader.b as io.sentry.vendor.gson.stream.a_2
                deferred.q0()
            }
        }
    }

    /**
     * When target is attached to a window, the payload view's height becomes the inset value
     * clamped at zero, so -4 gives 0 and 48 gives 48. The same insets object is returned either
     * way.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: I0_2
    ): I0_2 {
        val barState = insets.a.f(8)
        val bottom = barState.d
        if ((target as View).isAttachedToWindow) {
            val sheet = payload as View
            val layoutParams = sheet.layoutParams
            layoutParams.height = max(0, bottom)
            // The layout params are assigned back so the view picks up the new height, not just
            // mutated in place.
            sheet.layoutParams = layoutParams
        }
        return insets
    }

    /**
     * Cancels target first and then runs payload, so the follow-up starts only after cancel
     * returns.
     */
    override fun onCancel() {
        val source = target as androidx.transition.E_2
        source.cancel()
        val mainScheduler = payload as h_2
        mainScheduler.run()
    }
}
