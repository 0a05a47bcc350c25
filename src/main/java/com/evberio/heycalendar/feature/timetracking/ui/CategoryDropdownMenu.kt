package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.TextFieldValue
import com.evberio.shared.library.seti.component.SetiComponents
import com.evberio.shared.library.seti.component.SetiDropdownMenuItem
import model.LabeledOption
import theme.LocalColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.CategoryDropdownMenu(
    category: TextFieldValue,
    onCategoryChange: (TextFieldValue) -> Unit,
    expanded: MutableState<Boolean>,
    options: State<List<String>>,
) {
    TextField(
        value = category,
        onValueChange = onCategoryChange,
        modifier = Modifier.menuAnchor(),
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        colors = SetiComponents.colorsFromTheme(currentComposer),
    )
    // The menu is only shown while some category matches.
    if (options.value.isNotEmpty()) {
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .background(
                    Brush.linearGradient(
                        listOf(LocalColors.current.menuGradientStart, LocalColors.current.menuGradientEnd),
                    ),
                )
                .heightIn(max = MinPickerWidth),
        ) {
            options.value.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option) },
                    onClick = {
                        onCategoryChange(TextFieldValue(option))
                        expanded.value = false
                    },
                )
            }
        }
    }
}

/**
 * Rows for an already open menu. The index passed along is the option's position in options.
 */
@Composable
fun ColumnScope.DropdownOptionItems(
    options: ArrayList<LabeledOption>,
    expanded: MutableState<Boolean>,
    onSelect: (Int) -> Unit,
    selectedIndex: MutableIntState,
) {
    options.forEachIndexed { index, option ->
        SetiDropdownMenuItem(
            { Text(option.label().toString()) },
            {
                // The index is stored before onSelect runs, so the callback already sees the new
                // selection. The menu closes last.
                selectedIndex.intValue = index
                onSelect(index)
                expanded.value = false
            },
        )
    }
}
