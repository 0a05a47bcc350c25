// Stand-in for the minified Compose foundation name text.t_2: KeyboardOptions as the decompiled Java code builds it:
// autoCorrectEnabled, keyboardType and imeAction (raw Ints) with the library's default mask over its seven parameters
// (R8 dropped the others, which the app leaves at their defaults); real is the library's KeyboardOptions.
package androidx.compose.foundation.text

import androidx.compose.ui.boxOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class t_2(autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val real = KeyboardOptions(
        autoCorrectEnabled = if (defaults and 2 != 0) null else autoCorrectEnabled,
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else boxOf(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else boxOf(imeAction),
    )
}
