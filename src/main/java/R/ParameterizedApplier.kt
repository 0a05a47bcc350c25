/*
 * Single-instance operation whose apply ignores slots, rememberManager and changes. It casts
 * applier.c() to ComposeNodeLifecycleCallback and calls that object's c().
 */
package R

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.a_2
import androidx.compose.runtime.t_2

object ParameterizedApplier : Parameterized() {

    override fun apply(slots: D_2, applier: a_2, rememberManager: D0_2, changes: t_2) {
        (applier.c() as ComposeNodeLifecycleCallback).c()
    }
}
