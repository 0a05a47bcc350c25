/*
 * Packs the arguments of one of five composable calls into a single ChatBinaryCallback, chosen by
 * classId, and replays that call when invoked with a composer and an int. The two typed
 * constructors fix classId at 4 (search bar) and 1 (event detail screen). The seven-argument
 * constructor takes the id as its last argument. Each branch of invoke casts the stored objects
 * back to the types its target expects, so the slot order a constructor uses must match the casts
 * in its branch.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import callbacks.NullaryCallback;
import com.evberio.heycalendar.feature.eventdetail.ui.EventDetailScreenKt;
import com.evberio.shared.feature.devtools.ui.DevToolsUiKt2;
import app.ui.events.UiEventDetail;
import app.ui.events.UiEventDetailState;
import app.ui.util.AppHelpers;
import text.rep.SearchText;
import text.rep.StringResource;

import java.util.List;

import kotlin.Unit;

public final class ComponentContent implements ChatBinaryCallback {
    /**
     * The four generic slots hold different types per classId. For example, $first is a
     * UiEventDetailState for id 1, a List for id 3 and a SearchText for id 4.
     */
    public final Object $first;
    public final Object $second;
    /**
     * Stored as given. Each branch forces its lowest bit on before passing it through p_2.i0, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int $changedFlags;
    public final Object $third;
    public final Object $fourth;
    public final Object $modifier;
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    /**
     * Fixes classId 4. The string resource goes into $fourth and the two callbacks into $second
     * and $third, which is the order the default branch reads them back in.
     */
    public ComponentContent(SearchText searchText, StringResource stringResource, NullaryCallback onFirst, NullaryCallback onSecond, androidx.compose.ui.q_2 modifier, int i) {
        this.classId = 4;
        this.$first = searchText;
        this.$fourth = stringResource;
        this.$second = onFirst;
        this.$third = onSecond;
        this.$modifier = modifier;
        this.$changedFlags = i;
    }

    /**
     * Fixes classId 1. onAction is stored in $third, onClose in $second and onSelect in $fourth,
     * matching the casts in case 1 of invoke.
     */
    public ComponentContent(UiEventDetailState state, ChatUnaryCallback onAction, NullaryCallback onClose, ChatUnaryCallback onSelect, androidx.compose.ui.q_2 modifier, int i) {
        this.classId = 1;
        this.$first = state;
        this.$third = onAction;
        this.$second = onClose;
        this.$fourth = onSelect;
        this.$modifier = modifier;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 3 have their own case, and any other id, including 4, falls to default. An id
        // paired with the wrong slot layout fails with a ClassCastException at the casts. Every
        // branch unboxes the second argument, so it must be a Number.
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.p_2.i0(this.$changedFlags | 1);
                AppHelpers.FloatingAddMenu((MenuAlignment) this.$first, (N6.a_2) this.$second, (N6.a_2) this.$third, (N6.a_2) this.$fourth, (androidx.compose.ui.q_2) this.$modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.p_2.i0(this.$changedFlags | 1);
                EventDetailScreenKt.EventDetailScreen((UiEventDetailState) this.$first, (ChatUnaryCallback) this.$third, (NullaryCallback) this.$second, (ChatUnaryCallback) this.$fourth, (androidx.compose.ui.q_2) this.$modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = androidx.compose.runtime.p_2.i0(this.$changedFlags | 1);
                EventDetailScreenKt.EventDetailContent((UiEventDetail) this.$first, (NullaryCallback) this.$second, (NullaryCallback) this.$third, (ChatUnaryCallback) this.$fourth, (androidx.compose.ui.q_2) this.$modifier, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.k_2 composer4 = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = androidx.compose.runtime.p_2.i0(this.$changedFlags | 1);
                // This is the only branch that casts its modifier slot to an androidx.glance type
                // rather than androidx.compose.ui.q_2.
                com.bumptech.glide.c_2.j((List) this.$first, (String) this.$second, (String) this.$third, (String) this.$fourth, (androidx.glance.m_2) this.$modifier, composer4, changedFlags4);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer5 = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags5 = androidx.compose.runtime.p_2.i0(this.$changedFlags | 1);
                DevToolsUiKt2.SearchBar((SearchText) this.$first, (StringResource) this.$fourth, (NullaryCallback) this.$second, (NullaryCallback) this.$third, (androidx.compose.ui.q_2) this.$modifier, composer5, changedFlags5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the typed constructors, this one stores the five objects in argument order and takes
     * classId from i2, so it can build any branch whose casts match that order.
     */
    public ComponentContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.classId = i2;
        this.$first = obj;
        this.$second = obj2;
        this.$third = obj3;
        this.$fourth = obj4;
        this.$modifier = obj5;
        this.$changedFlags = i;
    }
}
