// Stand-in for the minified activity name androidx.activity.A_2: OnBackPressedDispatcher (Kotlin
// callers only).
package androidx.activity

typealias A_2 = OnBackPressedDispatcher
