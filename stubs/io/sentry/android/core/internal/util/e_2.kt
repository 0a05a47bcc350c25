// Stand-in for the minified Sentry name io.sentry.android.core.internal.util.e_2: FirstDrawDoneListener, a draw
// listener that runs its callback once, at the front of the main queue, after the view's first draw, then removes
// itself.
package io.sentry.android.core.internal.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import io.sentry.android.core.P_2
import java.util.concurrent.atomic.AtomicReference

class e_2(view: View, callback: P_2) : ViewTreeObserver.OnDrawListener {
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    private val viewReference = AtomicReference(view)
    private val callback: P_2? = callback

    override fun onDraw() {
        // The listener is removed on the next loop, as removing it inside onDraw is not allowed.
        val view = viewReference.getAndSet(null) ?: return
        view.viewTreeObserver.let { observer ->
            mainThreadHandler.post {
                if (observer.isAlive) observer.removeOnDrawListener(this)
            }
        }
        callback?.let { mainThreadHandler.postAtFrontOfQueue(it) }
    }
}
