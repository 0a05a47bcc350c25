package app.notification.model

/**
 * A chat push message of the widget, by its twi_action: an agent's reply, the inactivity warning,
 * the chat's end, or NullNotification for anything else.
 */
abstract class ChatNotification
