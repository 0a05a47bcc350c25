package todos

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import priverio.ui.Todo
import theme.LocalAlphas
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * The todos of a day's week under its events, one chip each (a done one struck through); a tap
 * hands on the todo's id.
 */
@Composable
fun TodoStrings(todos: ArrayList<Todo>, onTodoClick: (Any) -> Unit, modifier: Modifier) {
    // The caller's modifier gets the outer padding, and the same small spacing separates the
    // chips.
    Row(
        modifier.padding(LocalDimensions.current.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingSmall),
    ) {
        for (todo in todos) {
            // Modifier order matters: the background and click area come before the horizontal
            // padding, so the padding sits inside the rounded chip and is tappable.
            Text(
                todo.title.string,
                Modifier
                    .background(LocalColors.current.background, RoundedCornerShape(LocalDimensions.current.cornerRadius))
                    .clickable { onTodoClick(todo.id) }
                    .padding(horizontal = LocalDimensions.current.spacingSmall),
                color = if (todo.completed) LocalColors.current.primaryText.copy(alpha = LocalAlphas.current.dimmed) else LocalColors.current.primaryText,
                style = LocalTypography.current.bodyS,
                textDecoration = if (todo.completed) TextDecoration.LineThrough else null,
                maxLines = 1,
            )
        }
    }
}
