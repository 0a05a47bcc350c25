// Stand-in for the minified Compose material3 name Y0_2: TimePickerState (the app only names the type).
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias Y0_2 = TimePickerState
