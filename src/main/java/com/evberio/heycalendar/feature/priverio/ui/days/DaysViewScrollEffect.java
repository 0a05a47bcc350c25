/*
 * Runs one of two pager actions when invoked. It builds a DaysViewComposableKt$DaysView$1$6$1$1$1
 * for kind 0, or a DaysViewComposableKt$DaysView$1$6$2$1$1 for any other kind, around the stored
 * pager, and passes it with the stored scope to kotlinx.coroutines.B.w. invoke returns Unit right
 * after that call.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import kotlin.Unit;

public final class DaysViewScrollEffect implements N6.a_2 {

    public final int kind;

    public final j7.c_2 scope;

    public final androidx.compose.foundation.pager.b_2 pager;

    public DaysViewScrollEffect(j7.c_2 scope, androidx.compose.foundation.pager.b_2 pager, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DaysViewComposableKt$DaysView$1$6$1$1$1 o = new DaysViewComposableKt$DaysView$1$6$1$1$1(this.pager, null);
                // The two nulls and the 3 are the same in both branches; only the object that is
                // built differs.
                kotlinx.coroutines.B.w(this.scope, null, null, o, 3);
                return Unit.INSTANCE;
            default:
                DaysViewComposableKt$DaysView$1$6$2$1$1 o2 = new DaysViewComposableKt$DaysView$1$6$2$1$1(this.pager, null);
                kotlinx.coroutines.B.w(this.scope, null, null, o2, 3);
                return Unit.INSTANCE;
        }
    }
}
