package app.error

/**
 * The state of a screen: whether it is loading and the error to show, if any.
 */
interface UiState {
    val loading: Boolean
    val error: UiError?
}
