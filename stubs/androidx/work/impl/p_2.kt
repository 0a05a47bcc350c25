// Stand-in for the minified WorkManager name androidx.work.impl.p_2: StartStopToken (Kotlin callers only).
package androidx.work.impl

typealias p_2 = StartStopToken
