// Stand-in for the minified vectordrawable name f_2: AnimatedVectorDrawableCompat (Kotlin callers only).
package androidx.vectordrawable.graphics.drawable

typealias f_2 = AnimatedVectorDrawableCompat
