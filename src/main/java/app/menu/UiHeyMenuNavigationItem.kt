/*
 * Display-ready navigation entry: literal title, remote icon with fallback, and target url.
 */
package app.menu

import text.rep.LiteralTextRep
import app.icon.UrlIconRep
import app.icon.FallbackIcon

data class UiHeyMenuNavigationItem(
    val title: LiteralTextRep,
    val remoteIcon: UrlIconRep,
    val fallbackIcon: FallbackIcon,
    @JvmField val url: String,
) : MenuNavigationItemContract
