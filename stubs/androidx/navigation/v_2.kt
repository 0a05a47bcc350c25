// Stand-in for the minified name androidx.navigation.v_2, which R8 filled with WorkManager's
// ConstraintTracker: e is its current state. WorkManager tracks constraints itself; nothing in the
// app creates one of these.
package androidx.navigation

abstract class v_2 {
    abstract val e: Any?
}
