// Stand-in for the minified WorkManager name androidx.work.impl.y_2: WorkerWrapper, as the app's
// merged runnables see it (c = its WorkSpec, p = the future of its result). WorkManager builds its
// own wrappers; nothing in the app creates one of these.
package androidx.work.impl

import androidx.work.impl.model.WorkSpec

abstract class y_2 {
    abstract val c: WorkSpec

    abstract val p: androidx.work.impl.utils.futures.b_2
}
