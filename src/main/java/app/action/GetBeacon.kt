/*
 * View action, via the BeaconAction alias, carrying a signature and screen selector.
 */
package app.action

import actions.ViewAction as BeaconAction
import com.melvinia.beacon.internal.core.model.BeaconScreenSelector

internal data class GetBeacon(
    val signature: String,
    val screenSelector: BeaconScreenSelector
) : BeaconAction()
