package vectors

import androidx.compose.ui.graphics.vector.f_2
import app.ui.helpers.editIcon

/**
 * Icons of the context menus.
 */
object MenuIcons {

    /** The pencil of the "rename day" menu item: the shared edit vector, built once. */
    @JvmStatic
    val renameIcon: f_2
        get() = f_2(editIcon)
}
