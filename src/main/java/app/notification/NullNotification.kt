package app.notification

import app.notification.model.ChatNotification

/**
 * A push message without a known chat action: nothing to show.
 */
internal object NullNotification : ChatNotification()
