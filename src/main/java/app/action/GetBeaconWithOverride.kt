package app.action

import actions.ViewAction

/**
 * Requests the beacon, overriding whether the ask tab is selected.
 */
internal data class GetBeaconWithOverride(
    val signature: String,
    val askTabSelectedOverride: Boolean
) : ViewAction() {
    /**
     * The string form starts with "GetBeacon(", not this class's name, so it looks like a
     * GetBeacon in output.
     */
    override fun toString(): String =
        "GetBeacon(signature=$signature, askTabSelectedOverride=$askTabSelectedOverride)"
}
