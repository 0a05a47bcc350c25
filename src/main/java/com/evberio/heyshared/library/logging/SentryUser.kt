package com.evberio.heyshared.library.logging

import auth.identity.IdentityUpdate
import io.sentry.Sentry
import io.sentry.protocol.User

/**
 * Reports the identity an update switched to as the Sentry user, by its id. An update without a
 * new identity reports nothing.
 */
fun updateSentryUser(update: Any?) {
    val identity = (update as IdentityUpdate?)?.newIdentity ?: return
    val user = User()
    user.id = identity.id.toString()
    Sentry.setUser(user)
}
