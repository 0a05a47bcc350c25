package resultlauncher

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import java.time.LocalDate

/**
 * The photo picker's launcher of the calendar screen and the day it was last opened for
 * (BackgroundImageActionReference); the picker's result reports only the picked image.
 */
class ResultLauncherViewModel {
    var pendingDate: LocalDate? = null

    /** Null until the screen has registered the picker. */
    var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null
}
