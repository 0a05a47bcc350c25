package app.notification

/**
 * Makes sure the widget's notification channels exist before a notification is posted.
 */
interface ChannelSetup {
    fun ensureChannels()
}
