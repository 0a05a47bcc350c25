/*
 * Serializable icon with an optional name and URL, which serializes and prints under the name
 * NavButtonComponent.Icon.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evberio.heycalendar.feature.web.bridge.NavButtonComponent.Icon")
data class Icon2(val name: String?, val url: String?) {
    override fun toString(): String = "Icon(name=$name, url=$url)"
}
