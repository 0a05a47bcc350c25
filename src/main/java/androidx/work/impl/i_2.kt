/*
 * Bundles many unrelated deferred actions into one Runnable type. A constructor stores a selector
 * and up to three untyped arguments, and run picks a branch by that selector and casts each
 * argument back to the type that branch expects. Case 0 reports a finished work future to a
 * processor's listeners while holding its lock. The other cases forward to media, future, web
 * view, window-draw, task-logging, trace-caching, call-callback and emoji-font code. Arguments
 * whose types do not match the selector make run throw ClassCastException. The four fields are
 * fixed at construction and are the only state.
 */
package androidx.work.impl

import android.view.Window
import android.webkit.WebView
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import common.Holder
import common.WorkKeys
import dev.hotwire.turbo.views.TurboView
import emoji.EmojiFontLoader
import fonts.FontLoader
import fonts.LoadCallback
import io.sentry.A0_2
import io.sentry.C0_2
import io.sentry.SentryLevel
import io.sentry.android.core.P_2
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.l1_2
import io.sentry.v1
import io.sentry.x1_2
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.collections.D_2
import retrofit2.M
import webview.WebViewCallback
import webview.WebViewHandler

/** Runnable whose task is chosen by [a]; [b], [c] and [d] hold that task's arguments. */
class i_2 : Runnable {

    /**
     * Branch selector for run: 0 to 14 pick a branch, and any other value falls through to the
     * emoji font branch.
     */
    @JvmField
    val a: Int

    /**
     * First argument of the chosen branch; c and d hold the second and third, and all three are
     * cast only inside run.
     */
    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    // The last argument is accepted but not kept.
    constructor(window: Window, callback: Window.Callback, listener: P_2, extra: io.sentry.android.core.w_2?) {
        // This constructor always selects branch 9, which reads the window, callback and listener
        // from b, c and d.
        a = 9
        b = window
        c = callback
        d = listener
    }

    /**
     * The parameter order differs from the field order: first goes to b and kind goes to a, so
     * i_2(x, 13, y, z) runs branch 13 with b = x.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        a = kind
        b = first
        c = second
        d = third
    }

    override fun run() {
        when (a) {
            0 -> {
                val processor = b as j_2
                val future = c as androidx.work.impl.utils.futures.b_2
                val wrapper = d as y_2
                // Starts as true, so if get throws InterruptedException or ExecutionException,
                // listeners are still told reschedule = true.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (error: InterruptedException) {
                } catch (error: ExecutionException) {
                }
                // The lock on processor.k covers the lookup, the conditional call, the log line
                // and every listener call, so listeners run while it is held.
                synchronized(processor.k) {
                    val key = WorkKeys.keyOf(wrapper.c)
                    val workSpecId = key.id
                    // Uses an identity check: processor.b runs only when processor.c returns this
                    // exact wrapper instance, not merely an equal one.
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    androidx.work.p_2.d()
                        .a(j_2.l, j_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // Each listener receives the same key and reschedule flag, in list order.
                    for (listener in processor.j as ArrayList<e_2>) {
                        listener.b(key, reschedule)
                    }
                }
            }
            1 -> {
                // Cases 1 to 8 cast the three fields and pass them unchanged to a static helper on
                // the named class.
                AudioRendererEventListener.EventDispatcher.d(b as AudioRendererEventListener.EventDispatcher, c as Format, d as DecoderReuseEvaluation)
            }
            2 -> {
                DrmSessionEventListener.EventDispatcher.e(b as DrmSessionEventListener.EventDispatcher, c as DrmSessionEventListener, d as Exception)
            }
            3 -> {
                MediaSourceEventListener.EventDispatcher.e(b as MediaSourceEventListener.EventDispatcher, c as MediaSourceEventListener, d as MediaLoadData)
            }
            4 -> {
                Util.e(b as ListenableFuture<*>, c as SettableFuture<*>, d as AsyncFunction<*, *>)
            }
            5 -> {
                // Here d is passed without a cast, so any value, including null, is accepted.
                Util.c(b as SettableFuture<*>, c as Runnable, d)
            }
            6 -> {
                VideoRendererEventListener.EventDispatcher.i(b as VideoRendererEventListener.EventDispatcher, c as Format, d as DecoderReuseEvaluation)
            }
            7 -> {
                TurboView.a(b as TurboView, c as WebView, d as WebViewCallback)
            }
            8 -> {
                TurboView.b(b as TurboView, c as WebView, d as WebViewHandler)
            }
            9 -> {
                val window = b as Window
                // Returns null if the window's decor view has not been created yet, and then
                // neither the callback nor the draw listener is installed.
                val view = window.peekDecorView()
                if (view != null) {
                    // The window callback is replaced before the draw listener is attached, and
                    // both happen only when a decor view exists.
                    window.setCallback(c as Window.Callback)
                    val drawListener = io.sentry.android.core.internal.util.e_2(view, d as P_2)
                    view.getViewTreeObserver().addOnDrawListener(drawListener)
                }
            }
            10 -> {
                val task = b as Runnable
                val options = c as l1_2
                val taskName = d as String
                try {
                    // Any Throwable from the task is caught and logged at ERROR with taskName
                    // rather than rethrown, so the calling thread keeps running.
                    task.run()
                } catch (error: Throwable) {
                    options.logger.h(SentryLevel.ERROR, "Failed to execute task $taskName", error)
                }
            }
            11 -> {
                PersistableLinkedList.a(b as PersistableLinkedList, c as A0_2, d as io.sentry.android.replay.f_2)
            }
            12 -> {
                val cache = b as io.sentry.cache.f_2
                val traceContext = c as v1?
                if (traceContext == null) {
                    val source = (d as C0_2).q
                    val created = v1(source.primary as io.sentry.protocol.r_2, source.secondary as x1_2, "default", null, null)
                    created.i = "auto"
                    cache.j(created, "trace.json")
                } else {
                    cache.j(traceContext, "trace.json")
                }
            }
            13 -> {
                val call = (b as Holder).value as retrofit2.m_2
                val canceled = call.b.isCanceled()
                val callback = c as retrofit2.f_2
                // A canceled call reports IOException("Canceled") through callback.b, and the
                // response in d is dropped, never passed to callback.l.
                if (canceled) {
                    callback.b(call, IOException("Canceled"))
                } else {
                    callback.l(call, d as M)
                }
            }
            14 -> {
                // Always reports the Throwable in d as a failure for the held call.
                val call = (b as Holder).value as retrofit2.m_2
                (c as retrofit2.f_2).b(call, d as Throwable)
            }
            else -> {
                // Reached by every selector outside 0 to 14.
                val emojiLoader = b as EmojiFontLoader
                val callback = c as D_2
                val executor = d as ThreadPoolExecutor
                try {
                    val config = kotlin.collections.p_2.n(emojiLoader.source)
                    if (config == null) {
                        // Thrown inside the try, so a missing provider ends in the catch below
                        // like any other failure.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader = config.loader as FontLoader
                    synchronized(fontLoader.lock) {
                        // The executor is set under fontLoader.lock before load starts.
                        fontLoader.executor = executor
                    }
                    config.loader.load(LoadCallback(callback, executor))
                } catch (error: Throwable) {
                    // On any failure the callback gets the error and the executor is shut down, so
                    // it accepts no further tasks.
                    callback.e(error)
                    executor.shutdown()
                }
            }
        }
    }
}
