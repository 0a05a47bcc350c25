/*
 * Routes clicks on the landing screen by kind: kind 0 opens the password login route resolved by
 * the fragment's helper, while kind 1 and any other kind pass fixed absolute addresses straight to
 * navigate.
 */
package com.evberio.heyshared.feature.login.ui

import android.view.View

/** Click handling of [StartLandingFragment]; [kind] selects the clicked control. */
class StartLandingClickListener(fragment: StartLandingFragment, val kind: Int) : View.OnClickListener {
    val owner: StartLandingFragment = fragment

    override fun onClick(v: View) {
        val fragment: StartLandingFragment = owner
        when (kind) {
            0 -> fragment.navigate(fragment.helper.resolveUrl("/native/login/password"))
            1 -> fragment.navigate("https://mail.example")
            else -> fragment.navigate("https://mail.example/policies/privacy/")
        }
    }
}
