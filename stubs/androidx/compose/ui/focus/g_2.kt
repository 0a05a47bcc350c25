// Stand-in for the minified Compose UI name focus.g_2: FocusManager, as the decompiled code types it; the static a is
// clearFocus$default (force = false).
package androidx.compose.ui.focus

interface g_2 : FocusManager {
    companion object {
        /** focusManager.clearFocus(). */
        @JvmStatic
        fun a(focusManager: g_2) {
            focusManager.clearFocus()
        }
    }
}
