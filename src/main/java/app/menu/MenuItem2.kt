package app.menu

/** An entry of the navigation menu: a link ([NavigationItem]) or a calendar toggle ([CalendarToggleItem]). */
sealed interface MenuItem2
