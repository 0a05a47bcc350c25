package app.toolbar.model

/**
 * An item of the calendar toolbar, shown by ToolbarButton; its callers read none of it.
 */
interface ToolbarItem
