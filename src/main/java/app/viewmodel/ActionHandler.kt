package app.viewmodel

/**
 * An action a widget screen dispatches to its presenter (signing in from the chat...).
 */
interface ActionHandler {
    companion object {
        /** Carries out [action] when it is one that runs itself (a [Runnable]). */
        fun handle(action: ActionHandler) {
            (action as? Runnable)?.run()
        }
    }
}
