/*
 * A DevToolsStage whose url wraps a host address between a fixed prefix and suffix, with ipAddress
 * holding the part in between. The one-argument constructor derives ipAddress from url, the
 * bitmask constructor rebuilds an instance from fields decoded by LocalEndpointSerializer, and
 * equality and hashing depend on url alone.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable(with = LocalEndpointSerializer::class)
class LocalEndpoint : DevToolsStage {
    override val url: String

    val prefix: String

    val suffix: String

    val ipAddress: String

    constructor(url: String) {
        this.url = url
        prefix = "http://app.demo."
        suffix = ".nip.io"
        ipAddress = url.removePrefix("http://app.demo.").removeSuffix(".nip.io")
    }

    /** Used by [LocalEndpointSerializer]; each bit of [seen] marks a decoded field, the others get their defaults. */
    constructor(seen: Int, url: String?, prefix: String?, suffix: String?, ipAddress: String?) {
        this.url = if ((seen and 1) == 0) "" else url!!
        this.prefix = if ((seen and 2) == 0) "http://app.demo." else prefix!!
        this.suffix = if ((seen and 4) == 0) ".nip.io" else suffix!!
        this.ipAddress = if ((seen and 8) == 0) {
            // This runs after url, prefix and suffix are assigned, so a decoded prefix or suffix
            // is the one stripped, not the default.
            this.url.removePrefix(this.prefix).removeSuffix(this.suffix)
        } else {
            ipAddress!!
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocalEndpoint) {
            return false
        }
        // Only url is compared, so two instances with the same url but different decoded ipAddress
        // are equal, which matches hashCode.
        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "Local"
}
