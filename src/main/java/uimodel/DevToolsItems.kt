package uimodel

import androidx.compose.runtime.State
import text.rep.SearchText

/** A row of the dev tools overlay led by a bullet glyph. */
data class BulletItem(val text: SearchText)

/** A label row of the dev tools overlay, on one line. */
data class LabelItem(val text: SearchText)

/** A text row of the dev tools overlay. */
data class TextItem(val text: SearchText)

/** A switch row of the dev tools overlay; [checked] is read on each composition, and the title is dimmed while not [enabled]. */
data class ToggleItem(
    val title: SearchText,
    val enabled: Boolean,
    val checked: State<Boolean>,
)
