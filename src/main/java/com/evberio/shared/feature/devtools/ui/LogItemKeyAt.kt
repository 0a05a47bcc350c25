/*
 * Returns the key of the entry at a list position.
 */
package com.evberio.shared.feature.devtools.ui

import app.devtools.LogEntry

class LogItemKeyAt(private val key: (item: LogEntry) -> Any, private val items: List<LogEntry>) : Function1<Int, Any> {
    override fun invoke(n: Int): Any = key(items[n])
}
