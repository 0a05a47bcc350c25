/*
 * Recreates the activity when the dev tools state requires recreation or logout, notifying the
 * caller first.
 */
package com.evberio.shared.feature.devtools.ui

import android.app.Activity
import app.devtools.UiDevToolsState
import app.devtools.DevToolSetting.RequiredAction

fun notifyActivityRecreated(
    state: UiDevToolsState,
    onNotifyActivityRecreated: () -> Unit,
    activity: Activity
) {
    if (state.requiredAction == RequiredAction.RecreateActivity || state.requiredAction == RequiredAction.Logout) {
        // The callback runs before recreate(), while this activity instance is still current; any
        // other required action does nothing.
        onNotifyActivityRecreated()
        activity.recreate()
    }
}
