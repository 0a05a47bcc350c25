/*
 * Menu entry with a title, a navigation action string and optional icon sources.
 */
package app.menu

data class NavigationItem(
    @JvmField val title: String,
    @JvmField val action: String,
    @JvmField val iconUrl: String?,
    @JvmField val iconName: String?,
) : MenuItem2 {
    /**
     * Prints the action wrapped as Navigate(url=...).
     */
    override fun toString(): String {
        return "NavigationItem(title=$title, action=Navigate(url=$action), iconUrl=$iconUrl, iconName=$iconName)"
    }
}
