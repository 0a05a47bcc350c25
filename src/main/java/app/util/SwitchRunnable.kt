/*
 * Runs one of several small actions chosen by an integer code. It casts the two captured values to
 * the types that code expects and hands them to the matching call. Each instance is fixed at
 * construction and can be run any number of times. Codes other than the six handled ones do
 * nothing. A value of the wrong type is only detected when run is invoked, as a
 * ClassCastException.
 */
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
     * Builds a code-7 task; the executor is stored as obj and the runnable as payload, the reverse
     * of the parameter order.
     */
    constructor(runnable: Runnable, executor: androidx.room.G_2) : this(7, executor, runnable)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Passes obj and payload to a, in that order.
            5 -> androidx.compose.ui.contentcapture.a_2.a(
                obj as androidx.compose.ui.contentcapture.b_2,
                payload as LongSparseArray<*>
            )
            6 -> {
                val executor = obj as androidx.lifecycle.j_2
                val runnable = payload as Runnable
                // If offer returns false, the exception is thrown before a is called, so nothing
                // more happens for this runnable.
                if (!executor.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.a()
            }
            7 -> {
                val runnable = payload as Runnable
                val executor = obj as androidx.room.G_2
                // The finally block calls a even when the runnable throws; that exception still
                // propagates out of run afterwards.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            24 -> {
                val listeners = obj as List<androidx.work.impl.constraints.controllers.b_2>
                val tracker = payload as androidx.navigation.v_2
                // Each listener receives the same e value, in list order; an empty list does
                // nothing.
                for (listener in listeners) {
                    listener.a(tracker.e)
                }
            }
            25 -> {
                // Passes payload unchanged to n on obj.
                val value = payload as s1_2
                (obj as io.sentry.j_2).n(value)
            }
            26 -> {
                // Reads getShutdownTimeoutMillis from a and passes that value to b on payload.
                val shutdownTimeoutMillis = (obj as io.sentry.y_2).a.getShutdownTimeoutMillis()
                (payload as io.sentry.L_2).b(shutdownTimeoutMillis)
            }
        }
    }
}
