// Stand-in for the minified androidx.compose.ui.hapticfeedback.HapticFeedback (g0.a_2): the real interface.
package g0

import androidx.compose.ui.hapticfeedback.HapticFeedback

interface a_2 : HapticFeedback
