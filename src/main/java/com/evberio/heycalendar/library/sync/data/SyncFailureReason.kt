/*
 * Lists sync failure kinds, each paired with a fixed lowercase string code.
 */
package com.evberio.heycalendar.library.sync.data

enum class SyncFailureReason(val code: String) {
    NetworkError("network_error"),
    GenericError("generic_error"),
}
