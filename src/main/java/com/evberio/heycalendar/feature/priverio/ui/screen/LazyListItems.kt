package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import priverio.ui.YearItem
import com.evberio.shared.feature.devtools.ui.LogEntry
import com.evberio.shared.feature.devtools.ui.LogRow
import app.devtools.DevToolSetting
import devtools.SettingsUiState

/**
 * Throws for an index outside years, and keys must stay unique for the pager.
 */
internal fun yearPageKey(years: List<YearItem>) = { index: Int -> years[index].key }

/**
 * An empty list counts as all default, since all() holds for no items.
 */
internal fun allDefaultUpdate(settings: List<DevToolSetting>) =
    { state: SettingsUiState -> state.copy(allDefault = settings.all { it.isDefault }) }

/**
 * Log ids are list keys, so duplicates would fail.
 */
internal fun logContent(logs: List<LogEntry>): LazyListScope.() -> Unit = {
    items(logs, key = { it.id }) { log ->
        LogRow(log)
    }
}
