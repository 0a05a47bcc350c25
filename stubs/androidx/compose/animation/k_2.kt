// Stand-in for the minified Compose animation name k_2: AnimatedContentTransitionScopeImpl as the decompiled code reads
// it: a() is the initial state, c() the target state of the real scope it wraps.
package androidx.compose.animation

class k_2(@JvmField val real: AnimatedContentTransitionScope<Any?>) {
    /** initialState. */
    fun a(): Any? = real.initialState

    /** targetState. */
    fun c(): Any? = real.targetState
}
