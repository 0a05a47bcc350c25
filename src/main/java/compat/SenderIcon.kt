package compat

/** The notifiers' name for a message sender (NotificationCompat's Person, X0.f0_2). */
typealias SenderIcon = X0.f0_2
