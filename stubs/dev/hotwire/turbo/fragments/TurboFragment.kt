// Stand-in for dev.hotwire:turbo (not served): base of the app's native (non-web) Turbo screens, a Fragment that
// is a TurboNavDestination of its TurboSessionNavHostFragment.
package dev.hotwire.turbo.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dev.hotwire.turbo.delegates.TurboFragmentDelegate
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.session.TurboSessionModalResult

abstract class TurboFragment : Fragment(), TurboNavDestination {
    private lateinit var turboDelegate: TurboFragmentDelegate

    override fun delegate(): TurboFragmentDelegate = turboDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        turboDelegate = TurboFragmentDelegate(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        turboDelegate.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        turboDelegate.onStart()
    }

    /** Called when this destination starts again after a modal above it was left for [result]'s location. */
    open fun onStartAfterModalResult(result: TurboSessionModalResult) {
        if (result.shouldNavigate) {
            navigate(result.location, result.options, result.bundle)
        }
    }

    /** Whether the toolbar title follows the view model's title (for web screens, the page title). */
    open fun shouldObserveTitleChanges(): Boolean = true

    /** The view named "toolbar" in this fragment's layout. */
    override fun toolbarForNavigation(): Toolbar? {
        val view = view ?: return null
        val id = resources.getIdentifier("toolbar", "id", requireContext().packageName)
        return if (id == 0) null else view.findViewById(id) as? Toolbar
    }
}
