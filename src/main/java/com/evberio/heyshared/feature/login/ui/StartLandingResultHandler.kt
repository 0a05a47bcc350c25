/*
 * Handles callbacks of the landing screen by kind: kind 0 finishes the hosting activity, and any
 * other kind shows a generic error snackbar when an ErrorEvent carries a non-null Throwable.
 */
package com.evberio.heyshared.feature.login.ui

import android.app.Activity
import com.evberio.hey.library.resources.R
import events.ErrorEvent
import app.ui.util.AppHelpers

/** Back press and error callbacks of [StartLandingFragment]; [kind] selects which. */
class StartLandingResultHandler(fragment: StartLandingFragment, val kind: Int) : Function1<Any?, Unit> {
    val owner: StartLandingFragment = fragment

    override fun invoke(obj: Any?) {
        val fragment: StartLandingFragment = owner
        when (kind) {
            0 -> {
                // The activity is null once the fragment is detached, and nothing happens then.
                val activity: Activity? = fragment.getActivity()
                if (activity != null) {
                    activity.finish()
                }
            }

            else -> {
                // The cast requires an ErrorEvent, and a null value shows no snackbar.
                val e = (obj as ErrorEvent<*>).value as Throwable?
                if (e != null) {
                    AppHelpers.showSnackbar(fragment.view, fragment.getString(R.string.error_generic))
                }
            }
        }
    }
}
