package app.devtools

data class UiDevToolsState(
    val panel: Panel = Panel.Minimized,
) {
    enum class Panel { Minimized, Overview, Settings, Logs }
}
