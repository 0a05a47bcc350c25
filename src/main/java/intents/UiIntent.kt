package intents

/**
 * Something the user does on a widget screen (type a reply, send it), handed to the screen's reducer.
 */
abstract class UiIntent
