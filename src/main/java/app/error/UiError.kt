package app.error

import text.rep.SearchText

/**
 * An error as a screen shows it: its message.
 */
interface UiError {
    val message: SearchText
}
