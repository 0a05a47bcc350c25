// Stand-in for dev.hotwire:turbo (not served): the path configuration's "context" of a destination, and (internal)
// its "presentation": how navigating to a location changes the back stack.
package dev.hotwire.turbo.nav

enum class TurboNavPresentationContext {
    DEFAULT,
    MODAL,
}

internal enum class TurboNavPresentation(val value: String) {
    DEFAULT("default"),
    PUSH("push"),
    POP("pop"),
    REPLACE("replace"),
    REPLACE_ROOT("replace_root"),
    CLEAR_ALL("clear_all"),
    REFRESH("refresh"),
    NONE("none"),
}
