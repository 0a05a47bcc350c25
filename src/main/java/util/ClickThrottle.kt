package util

import android.os.SystemClock

/** Lets an action run at most once per [intervalMillis], so a double tap opens a file once. */
class ClickThrottle(private val intervalMillis: Long = 500L) {

    private var lastRun = 0L

    fun execute(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun == 0L || now - lastRun >= intervalMillis) {
            lastRun = now
            action()
        }
    }

    fun throttle(action: () -> Unit) = execute(action)

    fun submit(action: () -> Unit) = execute(action)
}
