package app.toolbar.model

/**
 * The item a toolbar without one shows ([instance]).
 */
class DefaultToolbarItem private constructor() : ToolbarItem {
    companion object {
        @JvmField
        val instance = DefaultToolbarItem()
    }
}
