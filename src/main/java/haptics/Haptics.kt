package haptics

import android.view.HapticFeedbackConstants
import android.view.View

/** Haptic feedback played through the view a screen is shown in. */
class Haptics(private val view: View) {

    /** Plays the haptic feedback [feedbackConstant], one of [HapticFeedbackConstants]. */
    fun perform(feedbackConstant: Int) {
        view.performHapticFeedback(feedbackConstant)
    }

    /** The short tick played before a long-press copy. */
    fun tock() {
        perform(HapticFeedbackConstants.CLOCK_TICK)
    }
}
