/*
 * Builds small lambdas for lists: a page key lookup for year pages, a settings state update, and
 * lazy list content for log entries. LazyListItems wraps the page key lookup as a one-argument
 * callback.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import priverio.ui.YearItem
import androidx.compose.ui.Modifier
import app.devtools.LogEntry
import callbacks.ChatUnaryCallback
import com.evberio.shared.feature.devtools.ui.LogLevelText
import app.devtools.DevToolSetting
import app.devtools.UiMinimizedState as SettingsUiState

/**
 * An index outside years throws, so the caller's page count must match the list size.
 */
internal fun yearPageKey(years: List<YearItem>) = { index: Int -> years[index].key }

/**
 * all() is true on an empty list, so no settings yields areAllDefault true.
 */
internal fun allDefaultUpdate(settings: List<DevToolSetting>) =
    { state: SettingsUiState -> state.copy(areAllDefault = settings.all { it.isDefault }) }

/**
 * Log ids serve as lazy list keys, so they must be unique within logs.
 */
internal fun logContent(logs: List<LogEntry>): LazyListScope.() -> Unit = {
    items(logs, key = { it.id }) { log ->
        LogLevelText(log, Modifier)
    }
}

/**
 * [yearPageKey] as the month navigation's pager takes it (MonthNavigationContent): the key of the
 * page at an index of [years].
 */
internal class LazyListItems(private val years: List<YearItem>, @Suppress("UNUSED_PARAMETER") kind: Int) : ChatUnaryCallback {
    /**
     * The argument is cast to Int, so any other type throws before the lookup.
     */
    override fun invoke(p1: Any?): Any? = yearPageKey(years)(p1 as Int)
}
