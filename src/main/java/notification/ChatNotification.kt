package notification

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.f_2

/**
 * App helpers that the minified build gathered under this name: the icon of the calendar header's
 * time track button.
 */
object ChatNotification {

    /** The time track button's icon (Icons.Filled.Timer, which Compose builds once and keeps). */
    @JvmStatic
    fun timeTrackIcon(): f_2 = f_2(Icons.Filled.Timer)
}
