// Stand-in for the minified lifecycle name androidx.lifecycle.A_2: the LifecycleObserver marker
// interface (Kotlin callers only).
package androidx.lifecycle

typealias A_2 = LifecycleObserver
