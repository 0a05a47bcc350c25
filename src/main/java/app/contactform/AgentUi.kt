/*
 * Serializable value holding an agent's name, initials and optional image.
 */
package app.contactform

import java.io.Serializable

data class AgentUi(val name: String, val initials: String, val image: String?) :
    Serializable
