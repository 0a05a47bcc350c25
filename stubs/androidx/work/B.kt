// Stand-in for the minified WorkManager name androidx.work.B: WorkManager itself (Kotlin callers only).
package androidx.work

typealias B = WorkManager
