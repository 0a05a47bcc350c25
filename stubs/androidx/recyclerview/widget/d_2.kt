// Stand-in for the minified recyclerview name d_2: DiffUtil.ItemCallback (Kotlin callers only).
package androidx.recyclerview.widget

typealias d_2 = DiffUtil.ItemCallback<Any>
