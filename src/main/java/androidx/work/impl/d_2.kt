package androidx.work.impl

import android.os.Handler
import android.os.Looper

/** Holds a main-looper handler; any kind other than 1 creates an asynchronous one. */
class d_2(kind: Int) {

    @JvmField
    val a: Handler

    init {
        when (kind) {
            1 -> {
                a = Handler(Looper.getMainLooper())
            }
            else -> {
                // Asynchronous handler messages are not held back by synchronization barriers;
                // createAsync needs API 28.
                a = Handler.createAsync(Looper.getMainLooper())
            }
        }
    }
}
