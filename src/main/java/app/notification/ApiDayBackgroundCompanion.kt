package app.notification

/**
 * What subscribes the widget's conversations to push notifications (PushTokenRegistrar); the name
 * is the one R8 gave it.
 */
interface ApiDayBackgroundCompanion
