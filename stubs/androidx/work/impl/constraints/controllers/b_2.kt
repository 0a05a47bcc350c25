// Stand-in for the minified WorkManager name androidx.work.impl.constraints.controllers.b_2: the
// listener a ConstraintTracker tells about a new constraint state (a = onConstraintChanged).
package androidx.work.impl.constraints.controllers

interface b_2 {
    fun a(newValue: Any?)
}
