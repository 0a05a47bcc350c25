package app.menu

data class NavigationItem(
    val title: String,
    val action: String,
    val iconUrl: String?,
    val iconName: String?,
) : MenuItem2 {
    /**
     * Prints action as Navigate(url=...), though it is stored as a plain string.
     */
    override fun toString(): String {
        return "NavigationItem(title=$title, action=Navigate(url=$action), iconUrl=$iconUrl, iconName=$iconName)"
    }
}
