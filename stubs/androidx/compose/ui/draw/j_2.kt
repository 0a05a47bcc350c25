// Stand-in for the minified Compose UI name draw.j_2: DrawResult (its constructor is internal; a j_2 holds the real
// one that c_2's onDraw* built).
package androidx.compose.ui.draw

class j_2(@JvmField val real: DrawResult)
