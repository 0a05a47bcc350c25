// Stand-in for the minified Compose foundation name text.handwriting.d_2: whether stylus handwriting is supported (a),
// as StylusHandwriting.android answers it.
package androidx.compose.foundation.text.handwriting

object d_2 {
    @JvmField
    val a: Boolean = HandwritingAccess.isStylusHandwritingSupported()
}
