package app.util

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.AudioTrack
import android.os.Looper
import android.util.LongSparseArray
import android.view.View

import androidx.core.app.ComponentActivity
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.melvinia.beacon.internal.presentation.common.widget.GlideImageGetter
import com.melvinia.beacon.internal.presentation.ui.home.AnswersView

import font.FontResultHandler
import futures.CancellableFuture
import futures.CancelledState
import handler.HandlerFactory
import log.ChatNotification
import model.Envelope
import model.WorkId
import view.ViewTagStamper
import work.WorkStopper

import io.sentry.SentryLevel
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.l1_2
import io.sentry.s1_2

import java.util.Random
import java.util.zip.GZIPOutputStream

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on the two captured values [obj] and [payload].
 */
class SwitchRunnable(
    @JvmField val kind: Int,
    @JvmField val obj: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Fixes kind 7, storing executor as obj and runnable as payload to match the casts in that
     * branch.
     */
    constructor(runnable: Runnable, executor: androidx.room.G_2) : this(7, executor, runnable)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each kind casts obj and payload to fixed types, so a wrong pair for a kind fails with
        // ClassCastException when run, not when constructed.
        when (kind) {
            0 -> {
                val runnable = payload as Runnable
                val holder = obj as CustomerUnfurledMediaViewHolder
                // scheduleNext runs in finally, so the next step is scheduled even if runnable
                // throws; the exception still propagates.
                try {
                    runnable.run()
                } finally {
                    holder.scheduleNext()
                }
            }
            1 -> {
                val violation = payload as Violation
                ChatNotification.log("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (obj as String?), violation)
                // Rethrowing after logging makes the violation end the running thread, as the
                // PENALTY_DEATH message says.
                throw violation
            }
            2 -> {
                val handler = HandlerFactory.create(Looper.getMainLooper())
                // Math.max(1000, 1) is always 1000, so nextInt is 0..999 and the delay is
                // 5000..5999 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(HttpHeadersLoggingSettingRepository(payload as Context, 1), (nextInt + 5000).toLong())
            }
            3 -> {
                val stamper = obj as ViewTagStamper
                val timestampTagId = stamper.timestampTagId
                val views = payload as Array<View>
                // An id of -1 turns a pass off. The two passes are independent, so a stamper can
                // stamp, clear, do both or do neither.
                if (timestampTagId != -1) {
                    for (view in views) {
                        // System.nanoTime is read once per view, so later views in the array get
                        // slightly larger stamps.
                        view.setTag(stamper.timestampTagId, System.nanoTime())
                    }
                }
                // Clearing runs after stamping, so if both ids are equal the tag ends up null.
                if (stamper.clearTagId != -1) {
                    for (view in views) {
                        view.setTag(stamper.clearTagId, null)
                    }
                }
            }
            4 -> {
                val componentActivity: ComponentActivity = obj as androidx.activity.ComponentActivity
                val dispatcher = payload as androidx.activity.A_2
                androidx.activity.ComponentActivity.u
                val observer = androidx.activity.h_2(0, dispatcher, componentActivity)
                componentActivity.a_3.a(observer)
            }
            5 -> androidx.compose.ui.contentcapture.a_2.a(
                obj as androidx.compose.ui.contentcapture.b_2,
                payload as LongSparseArray<*>
            )
            6 -> {
                val executor = obj as androidx.lifecycle.j_2
                val runnable = payload as Runnable
                // offer returns false when the queue is full; the runnable is then rejected with
                // an exception, not dropped silently, and executor.a() is not called.
                if (!executor.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.a()
            }
            7 -> {
                val runnable = payload as Runnable
                val executor = obj as androidx.room.G_2
                // As in kind 0, executor.a() runs in finally, so it still runs when runnable
                // throws.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            8 -> {
                val processor = obj as androidx.work.impl.j_2
                val workId = payload as WorkId
                // Every listener.b call runs while processor.k is held, so listeners are notified
                // one at a time under that lock.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<androidx.work.impl.e_2>) {
                        listener.b(workId, false)
                    }
                }
            }
            9 -> {
                val worker = obj as androidx.work.impl.y_2
                val future: CancellableFuture = payload as androidx.work.impl.utils.futures.b_2
                // The future is cancelled, with interruption allowed, only when the state is
                // CancelledState; otherwise nothing happens.
                if (worker.p.a is CancelledState) {
                    future.cancel(true)
                }
            }
            10 -> (obj as FontResultHandler).onFontRetrieved(payload as Typeface)
            11 -> JobInfoSchedulerService.a(obj as JobInfoSchedulerService, payload as JobParameters)
            12 -> AudioRendererEventListener.EventDispatcher.c(
                obj as AudioRendererEventListener.EventDispatcher,
                payload as String
            )
            13 -> DefaultAudioSink.a(obj as AudioTrack, payload as ConditionVariable)
            14 -> NetworkTypeObserver.a(obj as NetworkTypeObserver, payload as NetworkTypeObserver.Listener)
            15 -> Util.a(obj as SettableFuture<Any?>, payload as ListenableFuture<Any?>)
            16 -> VideoRendererEventListener.EventDispatcher.f(
                obj as VideoRendererEventListener.EventDispatcher,
                payload as VideoSize
            )
            17 -> VideoRendererEventListener.EventDispatcher.j(
                obj as VideoRendererEventListener.EventDispatcher,
                payload as String
            )
            18 -> VideoRendererEventListener.EventDispatcher.b(
                obj as VideoRendererEventListener.EventDispatcher,
                payload as Exception
            )
            19 -> SphericalGLSurfaceView.b(obj as SphericalGLSurfaceView, payload as SurfaceTexture)
            20 -> RemovalListeners.a(obj as RemovalListener<Any?, Any?>, payload as RemovalNotification<Any?, Any?>)
            21 -> GlideImageGetter.DrawablePlaceHolder.a(obj as GlideImageGetter.DrawablePlaceHolder, payload as BitmapDrawable)
            22 -> {
                AnswersView.g
                val answersView = obj as AnswersView
                val articles = payload as List<*>
                // Items are added before scheduleLayoutAnimation, so the next layout, which
                // includes them, is animated.
                answersView.e.addItems(articles)
                (answersView.c.e as RecyclerView).scheduleLayoutAnimation()
            }
            23 -> {
                val stopper = obj as WorkStopper
                val token = payload as androidx.work.impl.p_2
                (stopper.launcher as io.sentry.internal.debugmeta.c_2).j(token, 3)
            }
            24 -> {
                val listeners = obj as List<androidx.work.impl.constraints.controllers.b_2>
                val tracker = payload as androidx.navigation.v_2
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }
            25 -> {
                val value = payload as s1_2
                (obj as io.sentry.j_2).n(value)
            }
            26 -> {
                // The timeout is read from the options when this runs, not when the runnable was
                // created.
                val shutdownTimeoutMillis = (obj as io.sentry.y_2).a.getShutdownTimeoutMillis()
                (payload as io.sentry.L_2).b(shutdownTimeoutMillis)
            }
            27 -> {
                val envelope = payload as Envelope
                val spotlightIntegration = obj as SpotlightIntegration
                try {
                    // A null options object raises IllegalArgumentException, which the outer catch
                    // logs as a connection error.
                    val options = spotlightIntegration.a
                        ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    // A configured connection URL wins; otherwise io.sentry.util.f_2.a picks one
                    // of two fixed local stream addresses.
                    val connection = SpotlightIntegration.r(
                        if (options.getSpotlightConnectionUrl() != null) spotlightIntegration.a.getSpotlightConnectionUrl()
                        else if (io.sentry.util.f_2.a) "http://10.0.2.2:8969/stream"
                        else "http://localhost:8969/stream"
                    )
                    try {
                        // The GZIP stream is closed before the response code is read, so the
                        // compressed body is complete when sent.
                        connection.outputStream.use { outputStream ->
                            GZIPOutputStream(outputStream).use { stream ->
                                spotlightIntegration.a.getSerializer().m(envelope, stream)
                            }
                        }
                    } catch (e: Throwable) {
                        // Write failures are logged, not rethrown, so the finally block still
                        // reads the response and calls SpotlightIntegration.f.
                        spotlightIntegration.b.h(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", e)
                    } finally {
                        // If reading responseCode throws, the exception goes to the outer catch
                        // and is logged as a connection error.
                        val responseCode = connection.responseCode
                        spotlightIntegration.b.o(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        SpotlightIntegration.f(connection)
                    }
                } catch (e: Exception) {
                    spotlightIntegration.b.h(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e)
                }
            }
            28 -> {
                val anrIntegration = obj as AnrIntegration
                val sentryAndroidOptions = payload as SentryAndroidOptions
                // Checking b and calling f under the same lock keeps them from interleaving with
                // other holders of anrIntegration.c; once b is true, f is skipped.
                synchronized(anrIntegration.c) {
                    if (!anrIntegration.b) {
                        anrIntegration.f(sentryAndroidOptions)
                    }
                }
            }
            else -> {
                val phoneStateBreadcrumbsIntegration = obj as PhoneStateBreadcrumbsIntegration
                val options = payload as l1_2
                // Same check-then-call under a lock as kind 28: f is skipped once e is true.
                synchronized(phoneStateBreadcrumbsIntegration.f) {
                    if (!phoneStateBreadcrumbsIntegration.e) {
                        phoneStateBreadcrumbsIntegration.f(options)
                    }
                }
            }
        }
    }
}
