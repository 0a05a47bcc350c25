// Stand-in for the minified Compose foundation name pager.c_2: PagerKt's HorizontalPager (c) and PagerDefaults'
// flingBehavior (d), with the caller's changed and default flags. The page content is the app's composable lambda
// (scope, page, composer, changed).
package androidx.compose.foundation.pager

import androidx.compose.foundation.Lowered
import androidx.compose.foundation.gestures.Y_2
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun c(
        state: PagerState,
        modifier: Any?,
        contentPadding: Any?,
        pageSize: Any?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Any?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: Function1<Any?, Any?>?,
        pageNestedScrollConnection: Any?,
        snapPosition: Any?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.compose.foundation.pager.PagerKt", "HorizontalPager-oI3XNZo",
            state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
            flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent,
            composer, changed, changed1, defaults,
        )
    }

    /** PagerDefaults.flingBehavior(state, pagerSnapDistance, snapPositionalThreshold, ...) with the default mask. */
    @JvmStatic
    fun d(state: PagerState, pagerSnapDistance: Any?, snapPositionalThreshold: Float, composer: Composer, changed: Int, defaults: Int): Y_2 =
        Y_2(
            Lowered.call(
                PagerDefaults::class.java, "flingBehavior", PagerDefaults,
                state, pagerSnapDistance, null, null, snapPositionalThreshold, composer, changed, defaults,
            ) as TargetedFlingBehavior,
        )
}
