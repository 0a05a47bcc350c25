/*
 * Passes a new MonthNavigationDialogKt body object, built around $pagerState, to
 * kotlinx.coroutines.B.w together with the stored scope, then returns Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import callbacks.NullaryCallback;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PagerScrollLauncher implements NullaryCallback {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final androidx.compose.foundation.pager.b_2 $pagerState;
    public final CoroutineScope $scope;

    public PagerScrollLauncher(CoroutineScope scope, androidx.compose.foundation.pager.b_2 pagerState, int i) {
        this.classId = i;
        this.$scope = scope;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Id 0 builds the $2$2 body and every other id builds the $2$3 body. Both receive
                // null as their second constructor argument, and the two branches differ in
                // nothing else.
                kotlinx.coroutines.B.w(this.$scope, null, null, new MonthNavigationDialogKt$MonthNavigationDialog$1$1$1$2$2$1$1(this.$pagerState, null), 3);
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.B.w(this.$scope, null, null, new MonthNavigationDialogKt$MonthNavigationDialog$1$1$1$2$3$1$1(this.$pagerState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
