package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.seti.ui.SetiListItemLambda
import settingsitems.SettingsItem
import settingsitems.SettingsSection

/**
 * One section of the settings list: its title above its rows. A tap hands the row to [onClick],
 * whose id picks the action.
 */
@Composable
fun SettingsListItem(item: SettingsSection, onClick: (SettingsItem) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = item.groupName.resolve().uppercase(), style = MaterialTheme.typography.titleSmall)
        item.items.forEach { row -> SettingsItemRow(row, null) { onClick(row) } }
    }
}

/** One row of the settings list: its icon, title and optional second line; a tap calls [onClick]. */
@Composable
fun SettingsItemRow(row: SettingsItem, modifier: Modifier?, onClick: () -> Unit) {
    when (row) {
        is SettingsItem.SimpleItem -> {
            // The Seti list item's slots (their scope is not read): its icon (kind 0), its title over its second line (kind 1).
            val item = items.ListItem(row.icon, row.primaryText, row.secondaryText, false)
            ListItem(
                headlineContent = { SetiListItemLambda(item, 1)(row) },
                leadingContent = { SetiListItemLambda(item, 0)(row) },
                modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            )
        }
    }
}
