/*
 * When autoscroll is on, passes the last entry's index to the list state's f.
 */
package com.evberio.shared.feature.devtools.ui

import app.devtools.LogEntry

@Suppress("MemberVisibilityCanBePrivate")
internal suspend fun autoscrollToEnd(autoscrollEnabled: Boolean, lazyColumnState: androidx.compose.foundation.lazy.p_2, entries: List<LogEntry>) {
    if (autoscrollEnabled) {
        // An empty list has lastIndex -1, which falls back to 0.
        val last = entries.lastIndex.takeIf { it > -1 } ?: 0
        lazyColumnState.f(last)
    }
}
