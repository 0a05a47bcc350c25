// Stand-in for dev.hotwire:turbo (not served): the shared behaviour of Turbo destinations. It holds the
// destination's view model and navigator, sets up its toolbar (up button, title from the view model) and hands a
// pending modal result to the destination when it starts again.
// The minified a(delegate, view) is the toolbar's up-button click, as the app's merged click listener calls it.
package dev.hotwire.turbo.delegates

import android.view.View
import androidx.lifecycle.ViewModelProvider
import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.fragments.TurboFragmentViewModel
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.nav.TurboNavPresentationContext
import dev.hotwire.turbo.nav.TurboNavigator
import dev.hotwire.turbo.config.context
import dev.hotwire.turbo.session.TurboSessionNavHostFragment

class TurboFragmentDelegate(private val navDestination: TurboNavDestination) {
    val fragmentViewModel: TurboFragmentViewModel by lazy {
        ViewModelProvider(navDestination.fragment)[TurboFragmentViewModel::class.java]
    }

    internal val navigator = TurboNavigator(navDestination)

    internal fun onViewCreated() {
        val toolbar = navDestination.toolbarForNavigation() ?: return
        toolbar.setNavigationOnClickListener { a(this, it) }
        val observesTitle = (navDestination as? TurboFragment)?.shouldObserveTitleChanges() ?: true
        if (observesTitle) {
            fragmentViewModel.title.observe(navDestination.fragment.viewLifecycleOwner) { toolbar.title = it }
        }
    }

    internal fun onStart() {
        val destination = navDestination as? TurboFragment ?: return
        if (destination.parentFragment !is TurboSessionNavHostFragment) return
        val session = destination.session
        val result = session.modalResult ?: return
        if (destination.pathProperties.context != TurboNavPresentationContext.DEFAULT) return
        session.modalResult = null
        destination.onStartAfterModalResult(result)
    }

    companion object {
        fun a(delegate: TurboFragmentDelegate, view: View) {
            delegate.navDestination.navigateUp()
        }
    }
}
