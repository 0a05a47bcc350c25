// Stand-in for the minified Compose UI name platform.C0_2: ViewConfiguration, as the decompiled code reads it. The
// value of LocalViewConfiguration is the real (final) AndroidViewConfiguration, which no stand-in type can be cast to,
// so d(), minimumTouchTargetSize (DpSize, packed), takes the configuration.
package androidx.compose.ui.platform

import androidx.compose.ui.rawLong

object C0_2 {
    /** minimumTouchTargetSize of [configuration], packed. */
    @JvmStatic
    fun d(configuration: ViewConfiguration): Long = rawLong(configuration.minimumTouchTargetSize)
}
