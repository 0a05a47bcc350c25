package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evberio.shared.library.seti.component.SetiText
import com.evberio.shared.library.seti.component.SetiTextButton
import text.rep.SearchText

/**
 * The action buttons of a dev tools dialog in one row: [negative] first, then [positive], each a
 * text button calling its handler.
 */
@Composable
fun ChatButtonsRow(
    positive: SearchText,
    negative: SearchText,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    actionsModifier: Modifier = Modifier,
) {
    Row(modifier = actionsModifier) {
        SetiTextButton(onClick = onNegativeClick) {
            SetiText(negative)
        }
        SetiTextButton(onClick = onPositiveClick) {
            SetiText(positive)
        }
    }
}
