package common

import kotlinx.coroutines.delay

/**
 * The pause a reply takes before its draft is removed: the reply screen's last draft save can
 * still be on its way, and removing the draft only after it keeps that save from bringing the
 * sent text back.
 */
class BeaconDelayer {

    suspend fun awaitReset() = delay(500L)
}
