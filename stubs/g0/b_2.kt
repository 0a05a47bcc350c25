// Stand-in for the minified androidx.compose.ui.platform.PlatformHapticFeedback (g0.b_2): haptic feedback whose
// performHapticFeedback R8 called as a(type) with the raw HapticFeedbackType.
package g0

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface b_2 : a_2 {
    /** performHapticFeedback(HapticFeedbackType(type)). */
    fun a(type: Int) {
        performHapticFeedback(HapticFeedbackType(type))
    }
}
