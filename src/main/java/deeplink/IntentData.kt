package deeplink

import session.SessionStore

/** What a deep-link handler matched: the [value] it read from the link, and the link's [session]. */
class IntentData<T>(val value: T, val session: SessionStore)
