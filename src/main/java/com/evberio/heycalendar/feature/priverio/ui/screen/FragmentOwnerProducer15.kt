/*
 * Yields the fragment passed to the constructor whenever this function is called.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.fragment.app.Fragment

class FragmentOwnerProducer15(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
