/*
 * Builds the day-rename dialog in two layers: kind 1 opens a SetiComponents.Dialog whose body is a
 * new kind-0 instance of this class, and kind 0 draws the card inside it. Kind 0 resolves the
 * request's title to a plain string and keeps a text state seeded from that string. It also keeps
 * a derived value that DayTitleChangeCheck builds from the string and the state, then passes the
 * callbacks, request, state and derived value to DayRenameDialogInner inside a Card. Both
 * constructors fill the same fields; they differ only in argument order and in the kind they set.
 */
package com.evberio.heycalendar.feature.daytitle.ui;

import text.rep.SearchText;

import callbacks.ChatBinaryCallback;
import callbacks.ErrorCallback;
import callbacks.NullaryCallback;

import app.theme.AppDimensions;
import app.theme.ThemeLocals;
import calendar.ui.UiRenameDayRequest;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.p_2;
import androidx.compose.ui.text.input.A_2;

import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

public final class DayRenameDialogContent implements ChatBinaryCallback {
    /**
     * Set by the chosen constructor: the first sets 0, the card body, and the second sets 1, the
     * outer dialog.
     */
    public final int kind;
    /**
     * In kind 1 this becomes the Dialog's first argument, and it is also forwarded to
     * DayRenameDialogInner through the kind-0 instance.
     */
    public final NullaryCallback onSubmit;
    public final UiRenameDayRequest dayTitle;
    public final Modifier modifier;
    public final ErrorCallback onDismiss;
    public final p_2 focusRequester;

    public DayRenameDialogContent(UiRenameDayRequest uiRenameDayRequest, Modifier modifier, ErrorCallback errorCallback, NullaryCallback noArgCallback, p_2 focusRequester) {
        this.kind = 0;
        this.dayTitle = uiRenameDayRequest;
        this.modifier = modifier;
        this.onDismiss = errorCallback;
        this.onSubmit = noArgCallback;
        this.focusRequester = focusRequester;
    }

    public DayRenameDialogContent(NullaryCallback noArgCallback, UiRenameDayRequest uiRenameDayRequest, Modifier modifier, ErrorCallback errorCallback, p_2 focusRequester) {
        this.kind = 1;
        this.onSubmit = noArgCallback;
        this.dayTitle = uiRenameDayRequest;
        this.modifier = modifier;
        this.onDismiss = errorCallback;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // This uses the same early-return rule as the button labels: when the low bits
                // equal 2 and B() is true, P() runs and nothing is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                UiRenameDayRequest uiRenameDayRequest = this.dayTitle;
                SearchText searchText = uiRenameDayRequest.getTitle();
                String text = null;
                CharSequence resolved;
                if (searchText == null) {
                    resolved = null;
                } else {
                    resolved = searchText.resolve(composer, 0);
                }
                if (resolved != null) {
                    text = resolved.toString();
                }
                // A missing title or a null resolved value both end here as an empty string, so
                // text is never null below; a request with no title yields "".
                if (text == null) {
                    text = "";
                }
                // The input array holds the request's title object rather than the resolved
                // string, and it is passed with the saver to build textState.
                Object[] objArr = {uiRenameDayRequest.getTitle()};
                j2.d_2 saver = A_2.d;
                o_2 composerImpl2 = (o_2) composer;
                composerImpl2.W(2000120542);
                boolean changed = composerImpl2.f(text);
                Object remembered = composerImpl2.K();
                X_2 empty = j_2.a;
                // The initializer is replaced whenever text changes or the slot still holds the
                // empty marker, so after a title change it seeds from the new string.
                if (changed || remembered == empty) {
                    remembered = new TextValueLambda(text, 0);
                    composerImpl2.g0(remembered);
                }
                composerImpl2.q(false);
                e0_2 textState = androidx.compose.runtime.saveable.a_2.c(objArr, saver, (NullaryCallback) remembered, composerImpl2);
                composerImpl2.W(2000125819);
                // The non-short-circuit | makes both f calls run on every pass; with || the check
                // on textState would be skipped whenever text had changed.
                boolean changed2 = composerImpl2.f(text) | composerImpl2.f(textState);
                Object remembered2 = composerImpl2.K();
                // This value is created when the slot is empty, and rebuilt when the text or
                // textState changes.
                if (changed2 || remembered2 == empty) {
                    remembered2 = androidx.compose.runtime.p_2.J(new DayTitleChangeCheck(text, textState, 0));
                    composerImpl2.g0(remembered2);
                }
                P0_2 derivedState = (P0_2) remembered2;
                composerImpl2.q(false);
                // The corner shape comes from the theme's cornerRadius, which is read through
                // ThemeLocals.localDimensions.
                L.d_2 shape = L.e_2.d(((AppDimensions) composerImpl2.k(ThemeLocals.localDimensions)).cornerRadius);
                // Despite its name, this holds the dialog width and becomes the second float
                // argument to n0_2.t.
                float padding = DayRenameDialogComposableKt.getDialogWidth();
                // The card uses the caller's modifier with DialogWidth as its max width and 0.66F
                // applied on top.
                androidx.compose.ui.q_2 dialogModifier = n0_2.d(n0_2.t(this.modifier, 0.0F, padding, 1), 0.66F);
                // The fields are copied to locals and captured by DayRenameDialogInner together
                // with textState and derivedState, so the inner content works on the same state
                // objects that this pass created.
                NullaryCallback noArgCallback = this.onSubmit;
                p_2 focusRequester = this.focusRequester;
                ErrorCallback errorCallback = this.onDismiss;
                UiRenameDayRequest request = this.dayTitle;
                SetiComponents.Card(dialogModifier, null, shape, 0.0F, androidx.compose.runtime.internal.b_2.c(1783719486, new DayRenameDialogInner(errorCallback, request, textState, noArgCallback, focusRequester, derivedState), composerImpl2), composerImpl2, 24576, 10);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl3 = (o_2) composer2;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                // The nested kind-0 instance goes through the first constructor, whose argument
                // order differs from the second one, and it receives the same five fields
                // unchanged.
                SetiComponents.Dialog(this.onSubmit, androidx.compose.runtime.internal.b_2.c(-1167062209, new DayRenameDialogContent(this.dayTitle, this.modifier, this.onDismiss, this.onSubmit, this.focusRequester), composer2), composer2, 48);
                return Unit.INSTANCE;
        }
    }
}
