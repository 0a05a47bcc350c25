// Stand-in for the minified Compose foundation name pager.b_2: DefaultPagerState, the pager state rememberPagerState
// builds: the page count comes from the app's provider (replaced on each composition) and the state is saved and
// restored as the library's (current page, offset fraction, page count).
package androidx.compose.foundation.pager

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class b_2(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int) :
    p_2(currentPage, currentPageOffsetFraction) {
    internal val pageCountState = mutableStateOf(pageCount)

    override val pageCount: Int
        get() = pageCountState.value.invoke()

    companion object {
        internal val Saver: Saver<b_2, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount) },
            restore = { b_2(it[0] as Int, it[1] as Float) { it[2] as Int } },
        )
    }
}
