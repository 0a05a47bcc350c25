package com.evberio.heycalendar.feature.priverio.ui.screen

/**
 * Implements (String) -> Unit, so an instance can be passed directly as a URL callback.
 */
class UrlNavigationHandler(
    val fragment: PriveRioFragment,
    val id: Int,
) : (String) -> Unit {
    // Every handler id navigates the fragment to the given URL.
    override fun invoke(url: String) {
        when (id) {
            0 -> fragment.navigate(url)
            else -> fragment.navigate(url)
        }
    }
}
