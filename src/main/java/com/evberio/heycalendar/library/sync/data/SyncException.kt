/*
 * Wraps a SyncFailureReason in a throwable; no message or cause is set.
 */
package com.evberio.heycalendar.library.sync.data

class SyncException(val reason: SyncFailureReason) : Exception() {
    companion object
}
