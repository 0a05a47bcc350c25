package dimension

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/** The minimum height of a row that has to hold a touch target of [touchTargetSize]. */
fun rowHeightFor(touchTargetSize: DpSize): Dp = touchTargetSize.height
