package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icon.ComposeIconRep
import app.icon.IconRep
import app.icon.ResourceIconRep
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
        is SettingsItem.SimpleItem -> ListItem(
            headlineContent = { Text(text = row.primaryText.resolve()) },
            supportingContent = row.secondaryText?.let { text -> { Text(text = text.resolve()) } },
            leadingContent = { SettingsItemIcon(row.icon) },
            modifier = (modifier ?: Modifier).clickable(onClick = onClick),
        )
    }
}

@Composable
private fun SettingsItemIcon(icon: IconRep) {
    when (icon) {
        is ResourceIconRep -> Icon(painter = painterResource(icon.resId), contentDescription = null)
        is ComposeIconRep -> Icon(imageVector = icon.imageVector, contentDescription = null)
    }
}
