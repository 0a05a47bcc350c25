package errors

/** The web fragment's name for the state of its error view. */
typealias ErrorState = web.WebStatusState
