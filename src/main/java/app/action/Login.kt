/*
 * Login action carrying an email and implementing ActionHandler directly.
 */
package app.action

import app.viewmodel.ActionHandler

internal data class Login(val email: String) : ActionHandler
