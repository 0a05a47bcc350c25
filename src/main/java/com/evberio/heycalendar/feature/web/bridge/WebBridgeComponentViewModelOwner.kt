/*
 * Returns the fragment it was built with, unchanged, every time it is invoked.
 */
package com.evberio.heycalendar.feature.web.bridge

import androidx.fragment.app.Fragment

class WebBridgeComponentViewModelOwner(
    val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return this.fragment
    }
}
