// Stand-in for the minified WorkManager name androidx.work.impl.u_2: WorkManagerImpl. d(context) is
// WorkManagerImpl.getInstance(context), the app's WorkManager; c is its WorkDatabase.
package androidx.work.impl

import android.content.Context
import androidx.work.WorkManager

abstract class u_2 {

    abstract val c: WorkDatabase

    companion object {
        @JvmStatic
        fun d(context: Context): WorkManager = WorkManager.getInstance(context)
    }
}
