/*
 * Content function that builds the menu sheet by calling k0_2.a with the close action, the
 * modifier and topBar. EmptyLayoutLambda.instance fills one slot. The body is a
 * HeyMenuSheetContent built from the state, the callbacks and the two content slots. The stored
 * values are only forwarded, and nothing is kept between calls.
 */
package com.evberio.heycalendar.feature.heymenu.ui;

import N6.n_2;

import androidx.compose.material3.I0_2;
import androidx.compose.material3.k0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.q_2;

import app.menu.UiHeyMenuState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class MenuScaffoldLambda implements n_2 {
    public final N6.a_2 onClose;
    public final q_2 modifier;
    public final I0_2 topBar;
    public final UiHeyMenuState state;
    public final N6.k_2 onAction;
    public final CoroutineScope strings;
    public final n_2 topContent;
    public final n_2 bottomContent;

    public MenuScaffoldLambda(N6.a_2 onClose, q_2 modifier, I0_2 topBar, UiHeyMenuState state, N6.k_2 onAction, CoroutineScope strings, n_2 topContent, n_2 bottomContent) {
        this.onClose = onClose;
        this.modifier = modifier;
        this.topBar = topBar;
        this.state = state;
        this.onAction = onAction;
        this.strings = strings;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Early exit: when the int argument's low two bits equal 2 and B() is true, it calls P()
        // and builds nothing. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always builds.
        if ((((Number) obj2).intValue() & 3) == 2) {
            o_2 composerImpl = (o_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        EmptyLayoutLambda emptyLayoutLambda = EmptyLayoutLambda.instance;
        CoroutineScope stringResources = this.strings;
        n_2 topContent = this.topContent;
        n_2 bottomContent = this.bottomContent;
        UiHeyMenuState uiHeyMenuState = this.state;
        N6.k_2 onAction = this.onAction;
        I0_2 topBar = this.topBar;
        N6.a_2 onClose = this.onClose;
        // onClose and topBar reach the sheet twice: directly here and again inside
        // HeyMenuSheetContent. strings is passed through under the local name stringResources.
        k0_2.a(this.onClose, this.modifier, this.topBar, 0.0f, null, 0L, 0L, 0.0f, 0L, null, emptyLayoutLambda, null, androidx.compose.runtime.internal.b_2.c(-1867888754, new HeyMenuSheetContent(uiHeyMenuState, onAction, stringResources, topBar, onClose, topContent, bottomContent), composer), composer, 805306368, 384, 2552);
        return Unit.INSTANCE;
    }
}
