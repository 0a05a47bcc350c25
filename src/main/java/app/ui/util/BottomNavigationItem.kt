package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import app.icon.FallbackIcon
import app.icon.UrlIconRep
import text.rep.LiteralTextRep

/**
 * A navigation item of the hey menu (AppHelpers.HeyMenuContent): the remote icon, or the fallback
 * icon while it loads or when it fails, above the title, on a rounded surface that runs onClick.
 */
@Composable
fun BottomNavigationItem(
    icon: UrlIconRep,
    title: LiteralTextRep,
    fallbackIcon: FallbackIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppHelpers.HeyMenuContent(title, icon, fallbackIcon, N6.a_2 { onClick() }, ModifierRef.of(modifier), o_2.wrap(currentComposer), 0)
}
