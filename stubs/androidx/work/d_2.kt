// Stand-in for the minified WorkManager name androidx.work.d_2: Constraints, built with its full
// constructor (Kotlin callers only).
package androidx.work

typealias d_2 = Constraints
