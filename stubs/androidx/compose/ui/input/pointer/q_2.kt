// Stand-in for the minified Compose UI name input.pointer.q_2: PointerInputScope, as the decompiled pointer blocks
// take it. An interface over the real scope; of() wraps the real one (it stays one, by delegation), so real gesture
// detectors run on a q_2 as is.
package androidx.compose.ui.input.pointer

interface q_2 : PointerInputScope {
    companion object {
        @JvmStatic
        fun of(scope: PointerInputScope): q_2 = scope as? q_2 ?: object : q_2, PointerInputScope by scope {}
    }
}
