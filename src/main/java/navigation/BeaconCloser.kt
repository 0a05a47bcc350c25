package navigation

import android.app.Activity

/**
 * Closes the whole widget from one of its screens: the result 2001 makes each widget screen below
 * close too.
 */
class BeaconCloser {
    fun close(activity: Activity) {
        activity.setResult(CLOSE_BEACON)
        activity.finish()
    }

    companion object {
        const val CLOSE_BEACON = 2001
    }
}
