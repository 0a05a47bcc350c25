/*
 * Wraps WebFragment and WebModalFragment in a single TurboRegistrations instance.
 */
package app.web

import app.navigation.TurboRegistrations
import com.evberio.heycalendar.feature.web.ui.WebFragment
import com.evberio.heycalendar.feature.web.ui.WebModalFragment

object WebFragmentTypes {
    /**
     * The first constructor argument is an empty list, and the second lists the two fragment
     * classes.
     */
    val types: TurboRegistrations =
        TurboRegistrations(
            emptyList(),
            listOf(
                WebFragment::class,
                WebModalFragment::class,
            ),
        )
}
