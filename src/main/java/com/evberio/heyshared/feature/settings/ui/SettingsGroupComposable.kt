/*
 * Draws one settings section as a heading followed by a bordered, rounded block of item rows.
 * Sizes, typography and colours come from theme composition locals. A click on any row passes that
 * row's item to onGroupItemClicked.
 */
package com.evberio.heyshared.feature.settings.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.seti.component.SetiComponents
import settingsitems.SettingsSection as SettingsGroupData
import settingsitems.SettingsItem as SettingsItemData
import app.theme.ThemeLocals

@Composable
fun SettingsGroupComposable(
    group: SettingsGroupData,
    onGroupItemClicked: (SettingsItemData) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // The heading text is built from group.groupName and String::uppercase through a_2.R. The
        // theme's spacing goes below the heading.
        SetiComponents.Text(
            text = io.sentry.config.a_2.R(
                group.groupName,
                String::uppercase
            ),
            modifier = Modifier.padding(
                bottom = ThemeLocals.LocalDimens.current.spacing
            ),
            style = ThemeLocals.LocalTypography.current.titleM.real,
        )

        // A group with no items shows only its heading, with no empty bordered box.
        if (!group.items.isEmpty()) {
            // Border and clip share one shape, so the rows are cut to the same rounded corners the
            // border draws.
            val shape = RoundedCornerShape(ThemeLocals.LocalDimens.current.cornerRadius)

            Column(
                modifier = Modifier
                    .border(
                        width = 0.5.dp,
                        color = theme.LocalColors.current.border,
                        shape = shape
                    )
                    .clip(shape)
            ) {
                // Each row's lambda captures its own item, so the callback always receives the row
                // that was clicked.
                group.items.forEach { item ->
                    com.evberio.heycalendar.feature.settings.ui.SettingsItemRow(item, null, { onGroupItemClicked(item) })
                }
            }
        }
    }
}
