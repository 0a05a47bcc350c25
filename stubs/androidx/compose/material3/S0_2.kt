// Stand-in for the minified Compose material3 name S0_2: TimePickerColors (the app only names the type).
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias S0_2 = TimePickerColors
