package dialog

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeLocals

/**
 * The frame around a dialog's text field: a rounded outline in the theme's outline color, with
 * room around the field.
 */
@Composable
fun FieldContainer(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(ThemeLocals.colors.current.outline.toULong()), RoundedCornerShape(8.dp))
            .padding(12.dp),
        content = content,
    )
}
