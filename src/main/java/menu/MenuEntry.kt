package menu

/**
 * An entry of a menu section as the sheet draws it: a navigation link
 * ([app.menu.UiHeyMenuNavigationItem]) or a calendar toggle ([UiCalendarToggleItem]).
 */
interface MenuEntry
