// Stand-in for the minified Compose foundation name pager.r_2: PagerStateKt's rememberPagerState(pageCount), from the
// first page: the state is saveable and takes the latest page count provider, as in the library.
package androidx.compose.foundation.pager

import androidx.compose.foundation.callComposableFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

object r_2 {
    @JvmStatic
    fun b(pageCount: Function0<Int>, composer: Composer): b_2 = callComposableFor(composer) {
        rememberSaveable(saver = b_2.Saver) { b_2(0, 0f) { pageCount() } }.apply { pageCountState.value = { pageCount() } }
    }
}
