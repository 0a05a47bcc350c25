// Stand-in for the minified androidx.glance.unit.ColorProvider (I1.a_2), used only as a type by Kotlin code: the real
// interface itself, so the providers Glance makes and reads are the real ones.
package I1

typealias a_2 = androidx.glance.unit.ColorProvider
