// Stand-in for the minified lifecycle name androidx.lifecycle.B: LifecycleOwner (Kotlin callers only).
package androidx.lifecycle

typealias B = LifecycleOwner
