/*
 * Builds a ColumnScope lambda for a dropdown menu that shows one full-width, padded text entry for
 * each value in the setting's options. A click first writes the option into the shared selected
 * state and then passes it to onSelect, so the new selection is already stored when the callback
 * runs.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.transition.s_2
import com.evberio.shared.library.seti.component.SetiText
import app.config.StageSetting as ChoiceSetting
import theme.LocalAppDimensions
import theme.LocalAppTypography

/** Content of the SetiDropdownMenu: one clickable entry per option of the setting. */
fun SettingsDropdownContent(
    options: ChoiceSetting,
    selected: MutableState<Any?>,
    onSelect: (Any) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    for (option in options.options) {
        // Each entry's label comes from the option's toString, so the option type decides the text
        // that is shown.
        SetiText(
            text = s_2.O(option.toString()),
            modifier = Modifier
                .clickable(onClick = {
                    selected.value = option
                    onSelect(option)
                })
                .fillMaxWidth()
                .padding(
                    horizontal = LocalAppDimensions.current.paddingMedium,
                    vertical = LocalAppDimensions.current.paddingSmall,
                ),
            style = LocalAppTypography.current.body,
        )
    }
}
