package com.evberio.heycalendar.feature.start;

import androidx.fragment.app.Fragment;

/**
 * What the start activity needs from the calendar app: the class of its nav host fragment.
 */
public final class StartFeature {
    public final Class<? extends Fragment> navHostFragmentClass = StartNavHostFragment.class;
}
