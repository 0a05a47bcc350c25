/*
 * A sealed, Java-serializable type for event ids, implemented here by RealizedEventId.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

sealed interface EventId : Serializable
