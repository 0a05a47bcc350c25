package session

/** The location (the URL) an intent opens, as the deep-link handlers match it. */
class SessionStore(val location: String)
