// Stand-in for the minified androidx.window name f_2: FoldingFeature (Kotlin callers only).
package androidx.window.layout

typealias f_2 = FoldingFeature
