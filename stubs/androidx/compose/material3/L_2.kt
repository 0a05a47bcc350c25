// Stand-in for the minified Compose material3 name L_2: ExposedDropdownMenuBoxScope; b() is the scope's
// Modifier.menuAnchor(), the anchor of the text field that opens the menu.
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("DEPRECATION")

package androidx.compose.material3

import androidx.compose.ui.Modifier

typealias L_2 = ExposedDropdownMenuBoxScope

/** Modifier.menuAnchor() in this scope. */
fun ExposedDropdownMenuBoxScope.b(): Modifier = Modifier.menuAnchor()
