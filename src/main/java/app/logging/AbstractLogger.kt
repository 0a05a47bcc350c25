package app.logging

import app.entries.LogEntry
import app.frames.ValueEntry
import app.writers.LogWriter

import androidx.compose.runtime.mutableStateOf

import java.util.ArrayDeque
import java.util.Arrays
import java.util.TreeMap

import org.koin.core.logger.Level

/**
 * One class serves several roles: kind picks what state holds, and each method casts state to its
 * own type. Calling a method that doesn't match this instance's state throws ClassCastException.
 */
abstract class AbstractLogger : LogEntriesSource, LogWriter {

    // Selects the behaviour of this instance; the type held in state depends on it.
    @JvmField
    val kind: Int

    @JvmField
    val state: Any?

    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    constructor(level: Level) {
        kind = 3
        state = level
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 2 gets a deque capped at 20 by addRecent, kind 4 a boolean state starting false,
        // any other kind a case-insensitive map.
        state = when (kind) {
            2 -> ArrayDeque<LogEntry>(20)
            4 -> mutableStateOf(false)
            else -> TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        }
    }

    override val isStatic: Boolean
        get() {
            val list = state as List<*>
            // True for no values, or for exactly one value that is itself static.
            return list.isEmpty() || list.size == 1 && (list[0] as ValueEntry).isStatic()
        }

    override fun values(): List<*> = state as List<*>

    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    abstract fun display(level: Level, msg: String)

    @Suppress("UNCHECKED_CAST")
    fun lookup(name: String): String {
        // A missing name gives "" rather than null; names match regardless of case.
        return (state as TreeMap<String, String>)[name] ?: ""
    }

    fun info(msg: String) {
        log(Level.INFO, msg)
    }

    fun isAt(lvl: Level): Boolean {
        // Enum levels compare by declaration order, so a message passes when its level is at or
        // after the stored threshold.
        return (state as Level) <= lvl
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder()
                val list = state as List<*>
                if (list.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(list.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    fun log(lvl: Level, msg: String) {
        if (isAt(lvl)) {
            display(lvl, msg)
        }
    }

    abstract fun flow(): kotlinx.coroutines.flow.g_2<*>

    fun addRecent(entry: LogEntry) {
        @Suppress("UNCHECKED_CAST")
        val queue = state as ArrayDeque<LogEntry>
        // Once 20 entries are held, new entries are dropped and the oldest are kept.
        if (queue.size < 20) {
            queue.offer(entry)
        }
    }

    /**
     * A name differing only in case replaces the existing entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(name: String, value: String?) {
        (state as TreeMap<String, String?>)[name] = value
    }
}
