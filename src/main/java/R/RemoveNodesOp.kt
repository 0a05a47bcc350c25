package R

import androidx.compose.runtime.Applier
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.t_2

/**
 * Closes the enclosing groups of [D0_2] one by one, moving the applier up whenever the left
 * group holds a node, and then closes the current group.
 */
class RemoveNodesOp(intParamsCount: Int, objectParamsCount: Int, defaultsMask: Int) :
    Parameterized(intParamsCount, objectParamsCount, defaultsMask) {

    override fun apply(args: OpArgs, applier: Applier<*>, slots: D0_2, rememberManager: t_2) {
        val nodeApplier = applier as Applier<Any?>
        // The loop may not run at all, but the close after it always runs once.
        while (!(slots.u < 0 && slots.t > 0 || slots.u == 0)) {
            slots.C()
            // The applier is called only for groups that pass this check. Other groups close
            // without touching the applier.
            if (p_2.q(slots.b, slots.p(slots.u))) {
                nodeApplier.j()
            }
            slots.i()
        }
        slots.i()
    }

    companion object {
        @JvmField
        val DEFAULT = RemoveNodesOp(0, 0, 3)
    }
}
