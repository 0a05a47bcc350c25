package actions

/**
 * An action a help-widget screen dispatches to its view model (a search, opening an article,
 * loading a conversation...).
 */
abstract class ViewAction
