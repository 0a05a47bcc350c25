package compat

/** The notifiers' name for the notification builder (NotificationCompat.Builder, X0.v_2). */
typealias NotificationBuilder = X0.v_2
