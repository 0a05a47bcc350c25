// Stand-in for the minified Compose UI name semantics.v_2: SemanticsPropertyReceiver, as the decompiled semantics
// blocks take it. An interface over the real receiver; of() wraps the real one (it stays one, by delegation).
package androidx.compose.ui.semantics

interface v_2 : SemanticsPropertyReceiver {
    companion object {
        @JvmStatic
        fun of(receiver: SemanticsPropertyReceiver): v_2 =
            receiver as? v_2 ?: object : v_2, SemanticsPropertyReceiver by receiver {}
    }
}
