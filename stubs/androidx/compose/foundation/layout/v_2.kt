// Stand-in for the minified Compose foundation name layout.v_2: ColumnScopeInstance, the column scope (a u_2) that the
// decompiled columns pass to their content; its modifiers are the library's own (ColumnScopeInstance).
package androidx.compose.foundation.layout

class v_2 private constructor() : u_2, ColumnScope by LayoutAccess.columnScope() {
    companion object {
        @JvmField
        val a = v_2()
    }
}
