/*
 * Holds a titled URL that a Reminder can carry, serializable through java.io.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

data class JoinLink(
    val title: String,
    val url: String
) : Serializable {

    companion object {
        private const val serialVersionUID = 4831699011365476753L
    }

}
