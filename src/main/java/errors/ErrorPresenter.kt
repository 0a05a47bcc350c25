package errors

/**
 * The web fragment's name for the error handler the web module registers (built with no
 * arguments): the fragment injects it and maps each visit error under it.
 */
typealias ErrorPresenter = web.WebBridgeHandler
