// Stand-in for the minified Compose UI name platform.C0_2: ViewConfiguration, as the decompiled code types it; d() is
// minimumTouchTargetSize (DpSize, packed).
package androidx.compose.ui.platform

import androidx.compose.ui.rawLong

interface C0_2 : ViewConfiguration {
    /** minimumTouchTargetSize, packed. */
    fun d(): Long = rawLong(minimumTouchTargetSize)
}
