// Stand-in for the minified Compose animation name A_2: EnterTransition's companion, its None (a).
package androidx.compose.animation

object A_2 {
    @JvmField
    val a = B(EnterTransition.None)
}
