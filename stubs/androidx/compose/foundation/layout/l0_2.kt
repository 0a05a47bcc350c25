// Stand-in for the minified Compose foundation name layout.l0_2: RowScopeInstance, the row scope (a k0_2) that the
// decompiled rows pass to their content; its modifiers are the library's own (RowScopeInstance).
package androidx.compose.foundation.layout

class l0_2 private constructor() : k0_2, RowScope by LayoutAccess.rowScope() {
    companion object {
        @JvmField
        val a = l0_2()
    }
}
