/*
 * Category picking UI with two parts. A text field is anchored to an exposed dropdown listing
 * filtered names, and a column of rows lists labeled options. Both share caller-owned state:
 * expanded is set to false after any pick, and the rows also store the picked index in
 * selectedIndex. The CategoryDropdownMenu class turns loosely typed arguments into a
 * DropdownOptionItems call inside a Column. It runs this through callComposable with the composer
 * it is given.
 */
package com.evberio.heycalendar.feature.timetracking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import app.ui.helpers.callComposable
import com.evberio.shared.library.seti.component.SetiComponents
import com.evberio.shared.library.seti.component.SetiDropdownMenuItem
import model.LabeledOption
import theme.LocalColors

/**
 * Must run inside ExposedDropdownMenuBox, whose scope provides menuAnchor and ExposedDropdownMenu.
 * Each edit goes straight to onCategoryChange. The menu's visibility comes from expanded, which
 * CategoryPicker's box toggles.
 */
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
        colors = SetiComponents.textFieldColorsFromTheme(currentComposer),
    )
    // The menu is only shown while some category matches.
    if (options.value.isNotEmpty()) {
        // Menu height is capped at MinPickerWidth, 56 × 3 = 168 dp.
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
            // A pick replaces the whole field value with the option's text, then closes the menu.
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
 * Emits one row per option, in list order, and shows each label through toString().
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
                // The index is stored before onSelect runs, so a callback reading selectedIndex
                // sees the new pick; the menu closes last.
                selectedIndex.intValue = index
                onSelect(index)
                expanded.value = false
            },
        )
    }
}

/**
 * The category dialog's content as the decompiled code builds it (a composable lambda of the
 * composer and changed flags over the decompiled states): the options' rows in a column.
 */
@Suppress("UNCHECKED_CAST")
class CategoryDropdownMenu(
    private val options: ArrayList<*>,
    private val expanded: androidx.compose.runtime.e0_2<*>,
    private val onSelect: (Any?) -> Unit,
    private val selectedIndex: androidx.compose.runtime.c0_2,
) : N6.n_2 {
    /**
     * Unwraps expanded and selectedIndex through their real property and casts options unchecked.
     * An element that is not a LabeledOption throws ClassCastException once its row is rendered.
     * changed is ignored, and the result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as androidx.compose.runtime.Composer) {
            Column {
                DropdownOptionItems(
                    options as ArrayList<LabeledOption>,
                    (expanded as androidx.compose.runtime.l0_2<*>).real as MutableState<Boolean>,
                    { onSelect(it) },
                    (selectedIndex as androidx.compose.runtime.i0_2).real,
                )
            }
        }
        return Unit
    }
}
