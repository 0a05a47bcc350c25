/*
 * Holds three composable bodies for a month navigation dialog, selected by classId. Id 1 draws a
 * bordered surface capped at the dialog's maximum width and height, and nests id 0 as its content.
 * Id 0 builds a pager over the visible months from a page-count provider, page keys, a scope kept
 * across passes and a scroll effect keyed on the list, the current month and the pager state. The
 * default id renders a month title with an expanded flag and a toggle thunk. Every branch calls
 * P() instead of drawing when the low two flag bits equal 2 and B() returns true.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import androidx.compose.runtime.P0_2;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import callbacks.NullaryCallback;
import com.evberio.shared.library.seti.component.SetiComponents;
import priverio.ui.UiMonthTitle;
import kotlinx.coroutines.CoroutineScope;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MonthNavigationContent implements ChatBinaryCallback {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * The three fields are untyped because their roles change with classId. The default branch
     * reads a title holder, a drag state and a scope out of them.
     */
    public final Object $currentMonth;
    public final Object $onMonthSelected;
    public final Object $visibleItems;

    /**
     * Argument order differs from field order: obj becomes $visibleItems, obj2 becomes
     * $currentMonth and obj3 becomes $onMonthSelected.
     */
    public MonthNavigationContent(Object obj, int i, Object obj2, Object obj3) {
        this.classId = i;
        this.$visibleItems = obj;
        this.$currentMonth = obj2;
        this.$onMonthSelected = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    composerImpl.W(-1592219994);
                    List items = (List) this.$visibleItems;
                    boolean itemsChanged = composerImpl.f(items);
                    Object pageCount = composerImpl.K();
                    androidx.compose.runtime.X_2 empty = androidx.compose.runtime.j_2.a;
                    // A new MonthListProvider with id 0, which returns items.size(), is built only
                    // when f reports the list as changed or K() yields the j_2.a marker. Otherwise
                    // the value read back is reused. With a five-month list the provider answers
                    // 5.
                    if (itemsChanged || pageCount == empty) {
                        pageCount = new MonthListProvider(items, 0);
                        composerImpl.g0(pageCount);
                    }
                    composerImpl.q(false);
                    // The pager state is derived from that page-count provider, so its page count
                    // tracks the list size.
                    androidx.compose.foundation.pager.b_2 pagerState = androidx.compose.foundation.pager.r_2.b((kotlin.jvm.functions.Function0) pageCount, composerImpl);
                    Object scopeHolder = composerImpl.K();
                    // The scope is created only when the slot holds the marker, with no check on
                    // the list, so one scope is kept across list changes.
                    if (scopeHolder == empty) {
                        CoroutineScope newScope = androidx.compose.runtime.p_2.F(EmptyCoroutineContext.INSTANCE, composerImpl);
                        androidx.compose.runtime.z_2 holder = new androidx.compose.runtime.z_2(newScope);
                        composerImpl.g0(holder);
                        scopeHolder = holder;
                    }
                    // The scope is read from the holder's field a, whether the holder was just
                    // built or read back.
                    CoroutineScope coroutineScope = ((androidx.compose.runtime.z_2) scopeHolder).a;
                    androidx.compose.foundation.gestures.Y_2 flingBehavior = androidx.compose.foundation.pager.c_2.d(pagerState, null, 0.2f, composerImpl, 24576, 14);
                    androidx.compose.ui.q_2 fillModifier = androidx.compose.foundation.layout.n0_2.d(androidx.compose.ui.n_2.a, 1.0f);
                    composerImpl.W(-1592212165);
                    boolean itemsChangedForKey = composerImpl.f(items);
                    Object pageKey = composerImpl.K();
                    // Page keys come from a LazyListItems with id 0 over the same list, rebuilt
                    // under the same changed-or-marker rule as the page count.
                    if (itemsChangedForKey || pageKey == empty) {
                        pageKey = new LazyListItems(items, 0);
                        composerImpl.g0(pageKey);
                    }
                    composerImpl.q(false);
                    // Each page is drawn by a CalendarPagerPage that shares the list, current
                    // month, scope and pager state with this branch and also receives the
                    // month-selected callback.
                    androidx.compose.foundation.pager.c_2.c(pagerState, fillModifier, null, null, 3, 0.0f, null, flingBehavior, false, false, (ChatUnaryCallback) pageKey, null, null, androidx.compose.runtime.internal.b_2.c(-1325962337, new CalendarPagerPage((List) this.$visibleItems, (LocalDate) this.$currentMonth, coroutineScope, pagerState, (ChatUnaryCallback) this.$onMonthSelected), composerImpl), composerImpl, 24624, 3072, 7020);
                    composerImpl.W(-1592167700);
                    boolean itemsChangedForEffect = composerImpl.f(items);
                    LocalDate localDate = (LocalDate) this.$currentMonth;
                    // Uses | rather than || so all three f calls run on every pass. The effect is
                    // rebuilt if any of the list, the month or the pager state changed.
                    boolean effectKeysChanged = itemsChangedForEffect | composerImpl.f(localDate) | composerImpl.f(pagerState);
                    Object scrollEffect = composerImpl.K();
                    if (effectKeysChanged || scrollEffect == empty) {
                        scrollEffect = new MonthNavigationDialogKt$MonthNavigationDialog$1$1$1$3$1(items, localDate, pagerState, null);
                        composerImpl.g0(scrollEffect);
                    }
                    composerImpl.q(false);
                    // The effect is registered with the list itself as its key.
                    androidx.compose.runtime.p_2.f((kotlin.jvm.functions.Function2) scrollEffect, composerImpl, items);
                } else {
                    ((androidx.compose.runtime.o_2) composer).P();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer2).B()) {
                    // The card shape is built from the corner radius, and the border below builds
                    // a second shape from the same radius.
                    L.d_2 cardShape = L.e_2.d(CalendarScreenKt.cornerRadius(composer2));
                    // The surface content is this same class with id 0, receiving the list, month
                    // and callback in the constructor's argument order. The size cap comes from
                    // CalendarScreenKt.dialogMaxWidth and dialogMaxHeight.
                    SetiComponents.SetiSurface(androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.n0_2.r(androidx.compose.ui.n_2.a, 0.0f, 0.0f, CalendarScreenKt.dialogMaxWidth, CalendarScreenKt.dialogMaxHeight, 3), 1, CalendarScreenKt.borderColor(composer2), L.e_2.d(CalendarScreenKt.cornerRadius(composer2))), null, cardShape, 0.0f, androidx.compose.runtime.internal.b_2.c(-1525854193, new MonthNavigationContent((List) this.$visibleItems, 0, (LocalDate) this.$currentMonth, (ChatUnaryCallback) this.$onMonthSelected), composer2), composer2, 24576, 10);
                } else {
                    ((androidx.compose.runtime.o_2) composer2).P();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer3).B()) {
                    // In this branch $onMonthSelected holds a P0_2 whose value is the
                    // UiMonthTitle, $visibleItems holds the drag state and $currentMonth holds the
                    // scope.
                    UiMonthTitle monthTitle = (UiMonthTitle) ((P0_2) this.$onMonthSelected).getValue();
                    androidx.compose.foundation.gestures.f_2 dragState = (androidx.compose.foundation.gestures.f_2) this.$visibleItems;
                    // The flag is true only when the drag state's i value equals
                    // GridDragState.Expanded. Any other value, including null, gives false.
                    boolean isExpanded = dragState.i.getValue() == GridDragState.Expanded;
                    androidx.compose.runtime.o_2 composerImpl2 = (androidx.compose.runtime.o_2) composer3;
                    composerImpl2.W(-555637383);
                    kotlinx.coroutines.z_2 scope = (kotlinx.coroutines.z_2) this.$currentMonth;
                    boolean scopeChanged = composerImpl2.h(scope);
                    Object onToggle = composerImpl2.K();
                    // The toggle, a CalendarActionThunk with id 0 over the scope and drag state,
                    // is rebuilt only when h reports the scope changed or the slot holds the
                    // marker.
                    if (scopeChanged || onToggle == androidx.compose.runtime.j_2.a) {
                        onToggle = new CalendarActionThunk(0, scope, dragState);
                        composerImpl2.g0(onToggle);
                    }
                    composerImpl2.q(false);
                    androidx.transition.s_2.h(monthTitle, isExpanded, (NullaryCallback) onToggle, null, composerImpl2, 0);
                } else {
                    ((androidx.compose.runtime.o_2) composer3).P();
                }
                return Unit.INSTANCE;
        }
    }
}
