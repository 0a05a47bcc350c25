// Stand-in for the minified navigation names androidx.navigation.k_2 (NavBackStackEntry), u_2
// (NavDestination) and o_2 (NavViewModelStoreProvider), for Kotlin callers. R8 turned
// NavBackStackEntry.create(...) into a constructor call k_2(...); NavBackStackEntry's constructor is
// private, so k_2(...) is a function handing on to create (its last parameter is typed Any? only so
// that it does not clash with that private constructor).
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

typealias k_2 = NavBackStackEntry

typealias u_2 = NavDestination

typealias o_2 = NavViewModelStoreProvider

/** NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState). */
fun k_2(
    context: Context?,
    destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    id: String,
    savedState: Any?,
): NavBackStackEntry =
    NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState as Bundle?)
