// Stand-in for the minified Compose animation name core.q_2: Easing as the decompiled Java code types it; an Easing
// itself (v_2 and w_2 hold the library's curves as q_2).
package androidx.compose.animation.core

fun interface q_2 : Easing {
    companion object {
        /** [easing] as a q_2. */
        internal fun of(easing: Easing): q_2 = easing as? q_2 ?: q_2 { easing.transform(it) }
    }
}
