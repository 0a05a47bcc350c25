/*
 * Icon representation given by a URL, which may be null.
 */
package app.icon

public data class UrlIconRep(public val url: String?) : IconRep
