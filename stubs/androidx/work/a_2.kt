// Stand-in for the minified WorkManager name androidx.work.a_2: Configuration (Kotlin callers only).
package androidx.work

typealias a_2 = Configuration
