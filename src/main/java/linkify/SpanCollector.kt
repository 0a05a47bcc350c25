package linkify

import android.text.SpannableString

/**
 * A text that the spans set on it are read back from with their ranges: the event detail lets
 * Linkify.addLinks mark the links of a property's text here and reads them back as [spans].
 */
class SpanCollector(text: CharSequence) : SpannableString(text) {

    /** A span ([what], as Linkify set it) from [start] to [end]. */
    class Span(val what: Any, val start: Int, val end: Int)

    /** Every span set on the text, in the order getSpans gives them. */
    val spans: List<Span>
        get() = getSpans(0, length, Any::class.java).map { Span(it, getSpanStart(it), getSpanEnd(it)) }
}
