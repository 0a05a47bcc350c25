/*
 * Intent asking for the given message text to be validated.
 */
package app.action

import intents.UiIntent

data class ValidateForm(val message: String) : UiIntent()
