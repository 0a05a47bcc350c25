// Stand-in for the minified WorkManager name androidx.work.impl.e_2: ExecutionListener, told when a
// work run ends (b = onExecuted(id, needsReschedule)). The id is the app's work-key type, so it is
// left untyped here.
package androidx.work.impl

interface e_2 {
    fun b(id: Any?, needsReschedule: Boolean)
}
