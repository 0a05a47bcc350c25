package common

import androidx.work.impl.model.WorkSpec

object WorkKeys {

    /** The key of the work [workSpec] describes. */
    @JvmStatic
    fun keyOf(workSpec: WorkSpec): WorkKey = WorkKey(workSpec.id, workSpec.generation)
}
