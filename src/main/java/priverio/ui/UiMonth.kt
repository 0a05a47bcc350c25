/*
 * One month entry with its YearMonth, name, nullable background images and custom titles, today
 * flag and enabled flag.
 */
package priverio.ui

import app.icon.UrlIconRep as UrlImageRep
import java.time.YearMonth
import text.rep.TransformedTextRep

data class UiMonth(
    val value: YearMonth,

    val month: TransformedTextRep,

    val backgroundImages: ArrayList<UrlImageRep?>,

    val customTitles: List<CustomTitle?>,
    val containsToday: Boolean,

    val enabled: Boolean,
)
