package app.beacon

/**
 * Shows [layout] as the screen, its toolbar as the action bar in the Beacon theme, with the back arrow when
 * [navigationIcon] (the help home, where the widget opens, has none).
 */
fun BeaconActivity.showScreen(layout: Int, navigationIcon: Boolean = true) {
    setContentView(layout)
    setSupportActionBar(toolbar)
    applyTheme()
    if (navigationIcon) applyNavigationIcon()
}
