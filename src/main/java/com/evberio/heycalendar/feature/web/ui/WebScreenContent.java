/*
 * Draws a status message built from a WebStatusState's title resource, message resource and action
 * flag. The message and a remembered WebFragmentAction of kind 2 for the fragment are passed to
 * r_2.g.
 */
package com.evberio.heycalendar.feature.web.ui;

import callbacks.ChatBinaryCallback;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.transition.r_2;

import kotlin.Unit;

import status.StatusMessage;
import text.rep.StringResource;
import web.WebStatusState;

public final class WebScreenContent implements ChatBinaryCallback {
    public final WebStatusState state;
    public final WebFragment fragment;

    public WebScreenContent(WebStatusState state, WebFragment webFragment) {
        this.state = state;
        this.fragment = webFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // Same gate as the error content: low bits equal to 2 plus a true B() call P() and draw
        // nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer).B()) {
            ((o_2) composer).P();
        } else {
            WebStatusState state = this.state;
            StatusMessage statusMessage = new StatusMessage(new StringResource(state.titleRes), new StringResource(state.messageRes), this.state.showAction);
            ((o_2) composer).W(-855809687);
            WebFragment webFragment = this.fragment;
            boolean changed = ((o_2) composer).h(webFragment);
            Object remembered = ((o_2) composer).K();
            // A new action is built and stored with g0 only when h reports the fragment as changed
            // or K returns the j_2.a marker. Otherwise the value K returned is passed on as the
            // callback.
            if (changed || remembered == j_2.a) {
                remembered = new WebFragmentAction(webFragment, 2);
                ((o_2) composer).g0(remembered);
            }
            ((o_2) composer).q(false);
            r_2.g(statusMessage, (Function0) remembered, null, (o_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
