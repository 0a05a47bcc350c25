/*
 * Carries an unauthorized-error message, defaulting to the widget_error_unauthorized string
 * resource.
 */
package app.result

import app.format.ResourceTextRep as ResourceText
import app.format.TextFormatter
import com.evberio.heycalendar.library.resources.R

data class Unauthorized(
    val message: TextFormatter = ResourceText(R.string.widget_error_unauthorized)
)
