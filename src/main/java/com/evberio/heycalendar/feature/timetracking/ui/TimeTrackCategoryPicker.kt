/*
 * Editable category chooser. The typed text filters the given categories' names without regard to
 * case. CategoryDropdownMenu shows the matches in an exposed dropdown box whose open flag is held
 * here.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import model.LabeledOption

/**
 * 168 dp; CategoryDropdownMenu also uses it as the menu's height cap.
 */
@get:JvmName("getMinPickerWidth")
val MinPickerWidth = (56 * 3.0F).dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryPicker(
    category: TextFieldValue,
    categories: List<LabeledOption>,
    onCategoryChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
) {
    // Starts closed and keeps its value across recompositions.
    val expanded = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition. remember compares keys with equals, so a list with the same
    // names still reuses the filter.
    val categoryNames = categories.map { it.label().toString() }
    // Names that match what has been typed so far.
    val options = remember(category, categoryNames) {
        derivedStateOf { categoryNames.filter { it.contains(category.text, ignoreCase = true) } }
    }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier,
    ) {
        CategoryDropdownMenu(category, onCategoryChange, expanded, options)
    }
}
