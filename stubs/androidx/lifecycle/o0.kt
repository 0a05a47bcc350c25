// Stand-in for the minified lifecycle name androidx.lifecycle.o0: ViewModelStore (Kotlin callers only).
package androidx.lifecycle

typealias o0 = ViewModelStore
