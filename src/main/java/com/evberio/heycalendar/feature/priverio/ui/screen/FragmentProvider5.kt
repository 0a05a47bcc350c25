package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment itself, e.g. as the view model store owner. */
class FragmentProvider5(
    private val `$this_viewModel`: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * Always returns the fragment it was built with; nothing is looked up.
     */
    override fun invoke(): Fragment {
        return `$this_viewModel`
    }
}
