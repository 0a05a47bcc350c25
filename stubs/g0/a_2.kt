// Stand-in for the minified androidx.compose.ui.hapticfeedback.HapticFeedback (g0.a_2): the real interface, under the
// minified name (LocalHapticFeedback hands out the platform's, which is cast to it).
package g0

import androidx.compose.ui.hapticfeedback.HapticFeedback

typealias a_2 = HapticFeedback
