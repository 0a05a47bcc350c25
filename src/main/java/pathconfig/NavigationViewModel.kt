package pathconfig

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.library.navigation.data.NavigationConfigRepository

/**
 * Shared by the fragments of an activity, so its nav hosts read their Turbo path configuration
 * from one place.
 */
class NavigationViewModel(val repository: NavigationConfigRepository) : ViewModel() {

    /** Where the path configuration is read from: the bundled asset and, if enabled, the server's copy. */
    val pathConfiguration: NavigationConfigRepository
        get() = repository
}
