package androidx.room

import app.util.SwitchRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Room's TransactionExecutor: runs the submitted tasks one after another on [executor]. Each task is
 * wrapped in a SwitchRunnable of kind 7, which calls [a] when the task finishes so the next one
 * starts.
 */
class G_2(private val executor: Executor) : Executor {

    private val tasks = ArrayDeque<Runnable>()

    private var active: Runnable? = null

    private val syncLock = Any()

    override fun execute(command: Runnable) {
        synchronized(syncLock) {
            tasks.offer(SwitchRunnable(command, this))
            if (active == null) {
                a()
            }
        }
    }

    /** Starts the next queued task, if any (scheduleNext). */
    fun a() {
        synchronized(syncLock) {
            val next = tasks.poll()
            active = next
            if (next != null) {
                executor.execute(next)
            }
        }
    }
}
