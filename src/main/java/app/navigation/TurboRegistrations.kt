package app.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Pairs the activity list with the fragment list a Turbo nav host registers as destinations.
 */
data class TurboRegistrations(
    val activities: List<KClass<out AppCompatActivity>>,
    val fragments: List<KClass<out Fragment>>
) {
    /** Both lists of this one followed by those of [other]. */
    operator fun plus(other: TurboRegistrations): TurboRegistrations =
        TurboRegistrations(activities + other.activities, fragments + other.fragments)
}
