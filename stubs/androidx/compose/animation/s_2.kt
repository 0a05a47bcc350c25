// Stand-in for the minified Compose animation name s_2: ContentTransform(targetContentEnter, initialContentExit), with
// the size transform as the writable field d (default SizeTransform(), as in the library); real() is the library's
// ContentTransform that AnimatedContent takes.
package androidx.compose.animation

class s_2(private val enter: B, private val exit: D_2) {
    /** sizeTransform. */
    @JvmField
    var d: SizeTransform? = SizeTransform()

    fun real(): ContentTransform = ContentTransform(enter.real, exit.real, 0f, d)
}
