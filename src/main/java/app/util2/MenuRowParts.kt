package app.util2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.icon.FallbackIcon
import app.icon.IconRep
import app.icon.UrlIconRep
import color.ColorProvider
import com.evberio.shared.library.seti.component.SetiComponents
import text.rep.LiteralTextRep

// The slots of the menu rows that CalendarMenuSection and CalendarMenuItem draw.

/** A link's icon: the remote [icon], with [badge] while it loads, when it fails and when it has no URL. */
@Composable
fun LinkIcon(icon: UrlIconRep, badge: FallbackIcon) {
    SetiComponents.ShowIcon(icon, null, null, null, badge, badge, badge, null, currentComposer, 0, 0)
}

/** A row's title: one line in the title style, padded by the item padding on both sides. */
@Composable
fun MenuItemText(label: LiteralTextRep) {
    SetiComponents.ThemedText(
        label,
        Modifier.padding(horizontal = theme.LocalDimensions.current.itemPadding),
        style = theme.LocalTypography.current.title,
        maxLines = 1,
    )
}

/** A calendar's icon. */
@Composable
fun CalendarIcon(icon: IconRep) {
    SetiComponents.Glyph(icon, null)
}

/** A calendar's check box in the calendar's [color], checked while it is shown; the row takes the click. */
@Composable
fun CalendarVisibilityToggle(color: ColorProvider, isEnabled: Boolean) {
    val calendarColor = color.color()
    Checkbox(
        checked = isEnabled,
        onCheckedChange = null,
        colors = CheckboxDefaults.colors(checkedColor = calendarColor, uncheckedColor = calendarColor),
    )
}
