// Stand-in for the minified Compose UI name graphics.vector.i_2: PathNode.Close (c is the instance). e_2.a turns it
// into the real PathNode.Close.
package androidx.compose.ui.graphics.vector

class i_2 private constructor() {
    companion object {
        @JvmField
        val c = i_2()
    }
}
