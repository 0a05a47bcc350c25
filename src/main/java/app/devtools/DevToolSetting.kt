package app.devtools

data class DevToolSetting(
    val id: String,
    val category: String,
    val title: String,
    val description: String?,
    val type: Type,
    val requiredAction: RequiredAction,
    val action: (suspend () -> Unit)? = null,
) {
    enum class Type { Feature, Action, Info }
    /**
     * Priority ranks actions: Logout (2) outranks RecreateActivity (1), which outranks None (0).
     */
    enum class RequiredAction(internal val priority: Int) { None(0), RecreateActivity(1), Logout(2) }
}
