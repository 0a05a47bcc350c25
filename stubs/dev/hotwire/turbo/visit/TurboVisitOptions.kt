// Stand-in for dev.hotwire:turbo (not served): the options of a visit; the action is Turbo's visit action
// (advance pushes a new entry, replace replaces the current one, restore returns to one).
package dev.hotwire.turbo.visit

data class TurboVisitOptions(
    val action: TurboVisitAction = TurboVisitAction.ADVANCE,
)

enum class TurboVisitAction {
    ADVANCE,
    REPLACE,
    RESTORE,
}
