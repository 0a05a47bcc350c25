/*
 * A sealed, Java-serializable type for countdown ids, implemented here by RealizedCountdownId.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

sealed interface CountdownId : Serializable
