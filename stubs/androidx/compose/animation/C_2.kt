// Stand-in for the minified Compose animation name C_2: ExitTransition's companion, its None (a).
package androidx.compose.animation

object C_2 {
    @JvmField
    val a = D_2(ExitTransition.None)
}
