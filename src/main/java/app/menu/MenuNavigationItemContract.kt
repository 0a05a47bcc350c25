package app.menu

/** A navigation link as the menu sheet draws it ([UiHeyMenuNavigationItem]). */
interface MenuNavigationItemContract : menu.MenuEntry
