// Stand-in for the minified Compose material3 name F_2: DatePickerState (the app only names the type).
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias F_2 = DatePickerState
