// Stand-in for dev.hotwire:turbo (not served): a NavHostFragment running one Turbo session. On create it makes the
// session (WebView from onCreateWebView, path configuration from pathConfigurationLocation) and builds the
// navigation graph from the registered activities and fragments, each reached by its @TurboNavGraphDestination uri;
// the start destination is the one the path configuration gives startLocation, with startLocation as argument.
package dev.hotwire.turbo.session

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.config.uri
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.views.TurboWebView
import kotlin.reflect.KClass

abstract class TurboSessionNavHostFragment : NavHostFragment() {
    abstract val sessionName: String
    abstract val startLocation: String
    abstract val registeredActivities: List<KClass<out AppCompatActivity>>
    abstract val registeredFragments: List<KClass<out Fragment>>
    abstract val pathConfigurationLocation: TurboPathConfiguration.Location

    lateinit var session: TurboSession
        private set

    /** Destination ids of the current graph; a new graph (after a reset) takes fresh ones. */
    private var nextDestinationId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreated fragment builds its graph from the saved graph's first id, as the saved back stack has it.
        nextDestinationId = savedInstanceState?.getInt(KEY_GRAPH_ID, 1) ?: 1
        super.onCreate(savedInstanceState)
        session = TurboSession(sessionName, requireContext(), onCreateWebView(requireContext()))
        session.pathConfiguration.load(pathConfigurationLocation)
        initControllerGraph()
    }

    open fun onCreateWebView(context: Context): TurboWebView = TurboWebView(context)

    /** Starts the session over: the back stack goes back to a new start destination and the WebView cold boots. */
    fun reset(onReset: () -> Unit = {}) {
        session.reset()
        session.attachedCallback?.detachWebView()
        initControllerGraph()
        view?.post { onReset() } ?: onReset()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_GRAPH_ID, navController.graph.id)
    }

    private fun initControllerGraph() {
        val provider = navController.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.id = nextDestinationId++
        val context = requireContext()
        registeredActivities.forEach { activity ->
            graph.addDestination(
                ActivityNavigator.Destination(provider).setComponentName(ComponentName(context, activity.java)).withUri(activity),
            )
        }
        registeredFragments.forEach { fragment ->
            val destination = if (DialogFragment::class.java.isAssignableFrom(fragment.java)) {
                DialogFragmentNavigator.Destination(provider).setClassName(fragment.java.name)
            } else {
                FragmentNavigator.Destination(provider).setClassName(fragment.java.name)
            }
            graph.addDestination(destination.withUri(fragment))
        }
        val startUri = session.pathConfiguration.properties(startLocation).uri
        val start = graph.firstOrNull { startUri != null && it.hasDeepLink(startUri) }
            ?: throw IllegalStateException("No registered destination for the start location $startLocation (uri: $startUri)")
        graph.setStartDestination(start.id)
        navController.setGraph(graph, Bundle().apply { putString(TurboNavDestination.ARG_LOCATION, startLocation) })
    }

    private fun NavDestination.withUri(kClass: KClass<*>): NavDestination = apply {
        id = nextDestinationId++
        val annotation = requireNotNull(kClass.java.getAnnotation(TurboNavGraphDestination::class.java)) {
            "${kClass.java.name} has no @TurboNavGraphDestination"
        }
        addDeepLink(annotation.uri)
    }

    private companion object {
        const val KEY_GRAPH_ID = "dev.hotwire.turbo.session.graphId"
    }
}
