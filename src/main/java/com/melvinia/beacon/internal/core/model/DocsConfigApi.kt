/*
 * Moshi-mapped docs settings whose base URL is the first listed domain, or null when the domain
 * list is empty.
 */
package com.melvinia.beacon.internal.core.model

import com.squareup.moshi.Json

data class DocsConfigApi (
    @Json(name = "siteVisible")
    val siteVisible: Boolean = false,

    @Json(name = "domains")
    val domains: List<String> = emptyList()
) {
    // We take the first domain
    val baseDocsUrl = domains.firstOrNull()
}
