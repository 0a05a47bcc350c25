package R

import androidx.compose.runtime.Applier
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.t_2
import io.sentry.config.a_2

/**
 * Moves the applier down into each of the nodes passed as the object argument, in order.
 */
class InsertNodesOp(intParamsCount: Int, objectParamsCount: Int, defaultsMask: Int) :
    Parameterized(intParamsCount, objectParamsCount, defaultsMask) {
    /**
     * Each node becomes the new current node, so every later node in the array sits inside the one
     * before it. The array order is the nesting order.
     */
    override fun apply(args: OpArgs, applier: Applier<*>, slots: D0_2, rememberManager: t_2) {
        val nodeApplier = applier as Applier<Any?>
        // Throws ClassCastException if the object argument at Nodes is not an array.
        val nodes = args.getObject(Nodes) as Array<Any?>
        for (i in nodes.indices) {
            nodeApplier.down(nodes[i])
        }
    }

    /**
     * Names only the Nodes argument and leaves every other index to the parent.
     */
    override fun objectParameter(parameter: Int): String {
        return when {
            a_2.v(parameter, Nodes) -> "nodes"
            else -> super.objectParameter(parameter)
        }
    }

    companion object {
        /**
         * Index of the array of nodes among the object arguments.
         */
        private const val Nodes = 0

        /**
         * The default instance of InsertNodesOp.
         */
        @JvmField
        val DEFAULT = InsertNodesOp(0, 1, 1)
    }
}
