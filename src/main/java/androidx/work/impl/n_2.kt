/*
 * Runs one of several deferred actions chosen by the selector a, casting b to e to the types the
 * chosen branch needs. The constructor takes the selector last, unlike the field letters suggest.
 * Case 0 calls e on each scheduler with one work id, then passes the configuration, database and
 * the same scheduler list to o_2.b. Cases 1 and 2 forward their arguments to static helpers. Every
 * other selector requests a pixel copy of a window into a bitmap for replay recording.
 */
package androidx.work.impl

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import android.view.Window
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import common.WorkKey
import io.sentry.SentryLevel

/** Runnable whose task is chosen by [a]; [b] to [e] hold that task's arguments. */
class n_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val schedulers = b as List<l_2>
                for (scheduler in schedulers) {
                    // Every scheduler receives the id before o_2.b runs with the same list.
                    scheduler.e((c as WorkKey).id)
                }
                o_2.b(d as androidx.work.a_2, e as WorkDatabase, schedulers)
            }
            1 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    b as MediaSourceEventListener.EventDispatcher,
                    c as MediaSourceEventListener,
                    d as MediaSource.MediaPeriodId,
                    e as MediaLoadData
                )
            }
            2 -> {
                DefaultScheduler.b(b as DefaultScheduler, c as TransportContext, d as TransportScheduleCallback, e as EventInternal)
            }
            else -> {
                val window = c as Window
                val view = e as View
                val recorder = b as io.sentry.android.replay.n_2
                val bitmap = d as Bitmap
                try {
                    // The recorder's l flag is cleared before the copy is requested.
                    recorder.l.set(false)
                    // PixelCopy.request copies the window's content into the bitmap asynchronously
                    // and reports the result to the l_2 listener on the handler recorder.c.a.
                    PixelCopy.request(window, bitmap, io.sentry.android.replay.l_2(recorder, bitmap, view), recorder.c.a)
                } catch (error: Throwable) {
                    recorder.b.logger.h(SentryLevel.WARNING, "Failed to capture replay recording", error)
                    // If the request throws, the failure is logged as a warning and the bitmap is
                    // recycled, so it must not be drawn or reused afterwards.
                    bitmap.recycle()
                }
            }
        }
    }
}
