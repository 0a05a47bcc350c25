package reducers

import backgroundimages.LoadState
import priverio.ui.UiSyncState

/**
 * The state reducers that the status collectors hand to updateState, picked by [kind]: each takes
 * the current state and gives the next one. A state of another type than the kind expects fails
 * the cast.
 */
class StateReducer(
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(state: Any?): Any? =
        when (kind) {
            // Background images: a sync is running.
            26 -> {
                state as LoadState
                LoadState(loading = true, error = null)
            }
            // Background images: the sync finished, so loading and any error are cleared.
            27 -> {
                state as LoadState
                LoadState(loading = false, error = null)
            }
            // Sync status: a sync is running.
            29 -> {
                state as UiSyncState
                UiSyncState(loading = true, error = null)
            }
            else -> throw IllegalArgumentException("No state reducer of kind $kind")
        }
}
