// Stand-in for the minified Compose foundation name pager.p_2: PagerState as the decompiled code reads it: the current
// page (j()) and the settled page state (t). A PagerState itself, so the real pagers run on it; b_2 is the one the app
// remembers.
package androidx.compose.foundation.pager

import androidx.compose.runtime.P0_2

abstract class p_2(currentPage: Int, currentPageOffsetFraction: Float) : PagerState(currentPage, currentPageOffsetFraction) {
    /** settledPage (read in snapshots). */
    @JvmField
    val t: P0_2<Int> = P0_2 { settledPage }

    /** currentPage. */
    fun j(): Int = currentPage
}
