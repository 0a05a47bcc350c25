package priverio.ui

import app.toolbar.model.ToolbarItem

/**
 * The calendar view's state as its toolbar button and month title read it (ComposableContent):
 * the [toolbar] and the [config].
 */
class CalendarViewState(@JvmField val toolbar: Toolbar, @JvmField val config: Config) {

    /** The toolbar: its [item], none for the default item. */
    class Toolbar(@JvmField val item: ToolbarItem?)

    /** The view's settings: the month title's [titleMode] (UiMonthTitle's second value). */
    class Config(@JvmField val titleMode: Int)
}
