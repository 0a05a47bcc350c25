package linkify

/** A link found in a text: its [url] and the range from [start] to [end] that shows it. */
data class LinkSpan(val url: String, val start: Int, val end: Int)
