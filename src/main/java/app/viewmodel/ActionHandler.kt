package app.viewmodel

/**
 * An action a widget screen dispatches to its presenter (signing in from the chat...).
 */
interface ActionHandler
