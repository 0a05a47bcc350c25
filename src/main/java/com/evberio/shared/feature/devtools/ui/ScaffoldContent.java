/*
 * Unless the skip check passes, wraps a DayTitleComposables built from the captured fields as
 * inner content and hands it with modifier to SetiComponents.l.
 */
package com.evberio.shared.feature.devtools.ui;

import com.evberio.heycalendar.feature.daytitle.ui.DayTitleComposables;
import com.evberio.shared.library.seti.component.SetiComponents;
import kotlin.Unit;
import text.rep.SearchText;
import text.rep.StringResource;

public final class ScaffoldContent implements N6.n_2 {
    public final androidx.compose.ui.q_2 modifier;
    public final StringResource state;
    public final SearchText panel;
    public final StringResource secondaryState;
    public final N6.a_2 onAction;
    public final N6.a_2 onDismiss;

    public ScaffoldContent(androidx.compose.ui.q_2 modifier, StringResource state, SearchText panel,
                    StringResource secondaryState, N6.a_2 onAction, N6.a_2 onDismiss) {
        this.modifier = modifier;
        this.state = state;
        this.panel = panel;
        this.secondaryState = secondaryState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        int changed = ((Number) o1).intValue();
        // Only low two bits equal to 2 together with B() returning true lead to P() and no
        // content; any other flag value builds the content.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
            ((androidx.compose.runtime.o_2) composer).P();
        } else {
            StringResource secondaryState = this.secondaryState;
            StringResource state = this.state;
            N6.a_2 onAction = this.onAction;
            N6.a_2 onDismiss = this.onDismiss;
            SearchText panel = this.panel;
            // The inner content gets state, panel and secondaryState in that order, unlike the
            // field order, then onAction, onDismiss and a fixed 3; modifier goes only to
            // SetiComponents.l.
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(
                    -1138667261, new DayTitleComposables(state, panel, secondaryState, onAction, onDismiss, 3), composer);
            SetiComponents.l(modifier, null, null, 0.0F, content, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
