/*
 * Holds a state value whose type is chosen by kind. With the one-argument constructor, kind 2
 * holds a deque of LogEntry, kind 4 holds a Compose boolean state starting at false, and any other
 * kind holds a case-insensitive TreeMap of strings. lookup, put, addRecent and toString each cast
 * state to the type they expect, so each one works only for instances whose state has that type.
 * Calling one on the wrong kind throws ClassCastException.
 */
package app.logging

import app.devtools.LogEntry

import androidx.compose.runtime.mutableStateOf

import java.util.ArrayDeque
import java.util.Arrays
import java.util.TreeMap

abstract class AbstractLogger {

    // Selects the behaviour of this instance; the type held in state depends on it.
    @JvmField
    val kind: Int

    @JvmField
    val state: Any?

    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    constructor(kind: Int) {
        this.kind = kind
        state = when (kind) {
            2 -> ArrayDeque<LogEntry>(20)
            4 -> mutableStateOf(false)
            else -> TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun lookup(name: String): String {
        // Key matching ignores case, so "Foo" and "foo" find the same entry. A missing key, or one
        // stored as null through put, returns "".
        return (state as TreeMap<String, String>)[name] ?: ""
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 0 expects state to be a List, which only the two-argument constructor can
            // supply. An empty list gives "".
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

    abstract fun flow(): kotlinx.coroutines.flow.g_2<*>

    fun addRecent(entry: LogEntry) {
        @Suppress("UNCHECKED_CAST")
        val queue = state as ArrayDeque<LogEntry>
        // When 20 entries are already queued, new entries are dropped and the oldest ones stay.
        // Nothing in this method removes entries.
        if (queue.size < 20) {
            queue.offer(entry)
        }
    }

    /**
     * null is accepted as a value, and lookup later reads it as "".
     */
    @Suppress("UNCHECKED_CAST")
    fun put(name: String, value: String?) {
        (state as TreeMap<String, String?>)[name] = value
    }
}
