// Stand-in for the minified androidx.transition name u_2: Slide (from the bottom edge, its default).
package androidx.transition

open class u_2 : Slide()
