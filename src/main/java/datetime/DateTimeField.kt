package datetime

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import text.rep.StringRep

/**
 * One date or time of a form: the [prompt] above the current [value], which opens its picker
 * through [onClick].
 */
@Composable
fun DateTimeField(value: StringRep, prompt: StringRep, onClick: () -> Unit) {
    Column {
        Text(prompt.resolve(), style = MaterialTheme.typography.labelSmall)
        TextButton(onClick = onClick) {
            Text(value.resolve())
        }
    }
}
