package textutil

import text.rep.LiteralTextRep
import text.rep.SearchText

/** Conversions of plain strings into the texts the Seti components take. */
object TextConversions {
    /** [text] as the content description of an icon. */
    @JvmStatic
    fun toContentDescription(text: String): SearchText = LiteralTextRep(text)
}
