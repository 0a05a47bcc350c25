/*
 * Link attribute name and url; attribute defaults to href, and url is serialized under the key
 * value.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable

@Serializable(with = CreateLinkMessageDataSerializer::class)
internal data class CreateLinkMessageData(
    val attribute: String = "href",
    val url: String
)
