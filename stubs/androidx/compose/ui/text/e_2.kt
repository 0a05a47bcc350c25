// Stand-in for the minified Compose UI name text.e_2: AnnotatedString.Range, with its fields under R8's names: a item,
// b start, c end, d tag.
package androidx.compose.ui.text

class e_2<T>(@JvmField val real: AnnotatedString.Range<T>) {
    @JvmField
    val a: T = real.item

    @JvmField
    val b: Int = real.start

    @JvmField
    val c: Int = real.end

    @JvmField
    val d: String = real.tag
}
