package composables

import androidx.transition.r_2
import status.StatusMessage

/**
 * Composes a status screen again with its captured arguments when its restart scope recomposes;
 * [kind] 7 is r_2.g (the system status screen: status, its action, modifier). The composer and
 * the changed bits come in as the two arguments, as the restart scopes hand them.
 */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Bit 0 of the captured flags is set before the call, as every restart does.
        val flags = androidx.compose.runtime.p_2.i0(changed or 1)
        when (kind) {
            7 -> r_2.g(
                first as StatusMessage,
                second as () -> Unit,
                modifier as androidx.compose.ui.q_2?,
                composer as androidx.compose.runtime.k_2,
                flags,
            )
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
        return Unit
    }
}
