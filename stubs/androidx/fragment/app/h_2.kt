// Stand-in for the minified androidx.fragment name h_2: a Runnable of fragment's transition code, which
// its callers only run (Kotlin callers only).
package androidx.fragment.app

typealias h_2 = Runnable
