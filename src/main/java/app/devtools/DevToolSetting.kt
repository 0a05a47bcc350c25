package app.devtools

/**
 * One dev tools setting: its current value, whether that is the default, and what the app has to
 * do once it changes.
 */
interface DevToolSetting {
    val isDefault: Boolean

    val requiredAction: RequiredAction

    /**
     * Any type is allowed here; BooleanDevToolSetting narrows this to Boolean.
     */
    val value: Any?

    fun withValue(value: Any): DevToolSetting

    /**
     * Priority ranks actions: Logout (2) outranks RecreateActivity (1), which outranks None (0).
     */
    enum class RequiredAction(internal val priority: Int) { None(0), RecreateActivity(1), Logout(2) }
}
