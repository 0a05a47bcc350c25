/*
 * Holds one Compose composable call together with a modifier, up to three captured arguments and a
 * flags value, so that the call can be replayed later. The invoke method reads switchIndex and
 * casts the untyped captured slots back to the types that branch's composable expects. It then
 * calls that composable with the composer it was given and flags derived from changedFlags. All
 * fields are final, so one instance always replays the same call with the same arguments. Each
 * branch returns Unit.INSTANCE. If the captured values do not match the types the chosen branch
 * casts to, the cast throws ClassCastException.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import app.devtools.UiLogsState;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Recompose lambda shared by several composables; switchIndex picks the composable that is
 * called again with the captured arguments.
 */
public final class ComposableContentLambda implements N6.n_2 {
    /**
     * Chooses the branch in invoke. Values 0 to 16 each map to one composable. Any other value,
     * including a negative one, falls to the default branch, which calls IconButtonWithLabel.
     */
    public final int switchIndex;
    /**
     * Passed unchanged to the composable in every branch except case 12, whose LocalStageDialog
     * call takes no modifier.
     */
    public final androidx.compose.ui.q_2 modifier;
    /**
     * The three captured slots are untyped, and their meaning depends on switchIndex. A branch may
     * pass them in a different order from the slot order; for example, case 7 hands capturedThird
     * to MenuSectionList before capturedSecond.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    /**
     * Kept as given at construction. Each invoke ORs in 1 without changing the field, so a stored
     * 6 is passed to p_2.i0 as 7 on every call.
     */
    public final int changedFlags;

    /**
     * Always sets switchIndex to 16. The parameter types match what case 16 casts to: n_2 first,
     * o_2 second and a_2 as the content in the third slot.
     */
    public ComposableContentLambda(androidx.compose.ui.q_2 modifier, N6.n_2 capturedFirst, N6.o_2 capturedSecond, androidx.compose.runtime.internal.a_2 capturedThird, int changedFlags) {
        this.switchIndex = 16;
        this.modifier = modifier;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the caller's switchIndex. The D6.e_2 argument lands in capturedThird, and the caller
     * must pick an index whose branch casts that slot to a matching type.
     */
    public ComposableContentLambda(Object capturedFirst, Object capturedSecond, D6.e_2 capturedThird, androidx.compose.ui.q_2 modifier, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Same fields as the other constructors; only the parameter order differs, with the modifier
     * third and the third captured value fourth.
     */
    public ComposableContentLambda(Object capturedFirst, Object capturedSecond, androidx.compose.ui.q_2 modifier, Object capturedThird, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.modifier = modifier;
        this.capturedThird = capturedThird;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order does not follow the field order here. The N6.k_2 goes into capturedThird
     * and the D6.e_2 into capturedSecond, which matches branches such as 1 and 8 that read their
     * k_2 callback from the third slot.
     */
    public ComposableContentLambda(Object capturedFirst, N6.k_2 capturedThird, D6.e_2 capturedSecond, androidx.compose.ui.q_2 modifier, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // N6.n_2
    public final Object invoke(Object composer, Object intValue) {
        switch (switchIndex) {
            case 0: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                // The same flag derivation opens every branch, so a change to how flags are
                // adjusted must be made in all eighteen branches alike.
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                DaysViewComposableKt.AllDayEvents((ArrayList) capturedFirst, (ArrayList) capturedSecond, (kotlin.jvm.functions.Function1) capturedThird, modifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                priverio.ui.TimeTrack timeTrack = (priverio.ui.TimeTrack) capturedFirst;
                N6.k_2 callback = (N6.k_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // capturedSecond is passed as the middle Function0 argument and the callback from
                // capturedThird goes last, matching the slot layout of the constructor that takes
                // a k_2 and an e_2.
                DaysViewComposableKt.TimeTrackItem(timeTrack, (kotlin.jvm.functions.Function0) capturedSecond, (kotlin.jvm.functions.Function1) callback, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                priverio.ui.YearItem yearItem = (priverio.ui.YearItem) capturedFirst;
                N6.a_2 listener = (N6.a_2) capturedSecond;
                N6.a_2 action = (N6.a_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // Both Function0 arguments come from the second and third slots in order, so
                // swapping them at construction would swap the two handlers MonthHeader receives.
                com.evberio.heycalendar.feature.priverio.ui.screen.CalendarScreenKt.MonthHeader(yearItem, (kotlin.jvm.functions.Function0) listener, (kotlin.jvm.functions.Function0) action, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                List list = (List) capturedFirst;
                YearMonth yearMonth = (YearMonth) capturedSecond;
                N6.k_2 callback = (N6.k_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // The list and the YearMonth keep their slot order, and the k_2 from capturedThird
                // is cast to Function1 before the call.
                com.evberio.heycalendar.feature.priverio.ui.screen.CalendarScreenKt.WeekRow(list, yearMonth, (kotlin.jvm.functions.Function1) callback, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                androidx.compose.ui.q_2 currentModifier = modifier;
                com.evberio.heycalendar.feature.daytitle.ui.DayRenameDialogComposableKt.DayRenameDialog((calendar.ui.UiRenameDayRequest) capturedFirst, (kotlin.jvm.functions.Function3) capturedSecond, (kotlin.jvm.functions.Function0) capturedThird, currentModifier, currentComposer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                color.ThemeColor eventDetail = (color.ThemeColor) capturedFirst;
                N6.a_2 listener = (N6.a_2) capturedSecond;
                N6.a_2 action = (N6.a_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // The ThemeColor in the first slot goes first, followed by the two Function0
                // handlers from the second and third slots.
                com.evberio.heycalendar.feature.eventdetail.ui.EventPropertiesComposableKt.EventActionButtons(eventDetail, (kotlin.jvm.functions.Function0) listener, (kotlin.jvm.functions.Function0) action, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                List properties = (List) capturedFirst;
                color.ThemeColor eventDetail = (color.ThemeColor) capturedSecond;
                N6.k_2 callback = (N6.k_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                com.evberio.heycalendar.feature.eventdetail.ui.EventPropertiesComposableKt.PropertyList(properties, eventDetail, (kotlin.jvm.functions.Function1) callback, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                ArrayList arrayList = (ArrayList) capturedFirst;
                N6.n_2 binaryCallback = (N6.n_2) capturedSecond;
                N6.k_2 callback = (N6.k_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // MenuSectionList takes the single-argument callback from capturedThird before the
                // two-argument one from capturedSecond, the reverse of the slot order.
                app.util2.AppUtils.MenuSectionList(arrayList, callback, binaryCallback, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                app.identity2.UiIdentitySwitcherState uiIdentitySwitcherState = (app.identity2.UiIdentitySwitcherState) capturedFirst;
                N6.k_2 callback = (N6.k_2) capturedThird;
                N6.a_2 action = (N6.a_2) capturedSecond;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // As in case 1, the callback is read from capturedThird and placed before the
                // action from capturedSecond when passed on.
                android.support.v4.media.session.g_2.f(uiIdentitySwitcherState, callback, action, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                androidx.compose.ui.text.input.A_2 textFieldValue = (androidx.compose.ui.text.input.A_2) capturedFirst;
                List categories = (List) capturedSecond;
                N6.k_2 callback = (N6.k_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // Only the value's real field is handed to CategoryPicker, not the whole captured
                // text field value.
                com.evberio.heycalendar.feature.timetracking.ui.TimeTrackCategoryPickerKt.CategoryPicker(textFieldValue.real, categories, (kotlin.jvm.functions.Function1) callback, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                text.rep.StringRep stringRep = (text.rep.StringRep) capturedFirst;
                text.rep.StringResource stringResource = (text.rep.StringResource) capturedSecond;
                N6.a_2 action = (N6.a_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                app.ui.helpers.ComposeHelpers.ClickableText(stringRep, stringResource, action, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                app.todo.edit.UiTodoEditRequest uiTodoEditRequest = (app.todo.edit.UiTodoEditRequest) capturedFirst;
                N6.o_2 callback = (N6.o_2) capturedSecond;
                N6.a_2 action = (N6.a_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // The o_2 from capturedSecond is cast to Function3, and as in case 4 a trailing 0
                // follows the flags.
                com.evberio.heycalendar.feature.todo.ui.TodoEditDialogComposableKt.TodoEditDialog(uiTodoEditRequest, (kotlin.jvm.functions.Function3) callback, (kotlin.jvm.functions.Function0) action, currentModifier, currentComposer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                app.config.LocalEndpoint localEndpoint = (app.config.LocalEndpoint) capturedFirst;
                N6.a_2 action = (N6.a_2) capturedSecond;
                androidx.compose.ui.q_2 currentModifier = modifier;
                N6.k_2 callback = (N6.k_2) capturedThird;
                // No modifier is passed here, and the callback from capturedThird precedes the
                // action from capturedSecond.
                com.evberio.shared.feature.devtools.ui.DevToolsPanelsKt.LocalStageDialog(localEndpoint, (kotlin.jvm.functions.Function1) callback, (kotlin.jvm.functions.Function0) action, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                UiLogsState.SearchTarget searchTarget = (UiLogsState.SearchTarget) capturedFirst;
                text.rep.SearchText searchText = (text.rep.SearchText) capturedSecond;
                N6.n_2 binaryCallback = (N6.n_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // The two-argument callback comes from the third slot; the search target and
                // search text keep their slot order.
                com.evberio.shared.feature.devtools.ui.LogsPanelComposableKt.SearchInput(searchTarget, searchText, (kotlin.jvm.functions.Function2) binaryCallback, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                N6.a_2 firstAction = (N6.a_2) capturedFirst;
                N6.a_2 secondAction = (N6.a_2) capturedSecond;
                androidx.compose.ui.q_2 currentModifier = modifier;
                com.evberio.shared.feature.devtools.presentation.OverviewViewModel overviewViewModel = (com.evberio.shared.feature.devtools.presentation.OverviewViewModel) capturedThird;
                // The modifier is passed before the view model held in capturedThird, so the
                // argument order differs from the slot order.
                com.evberio.shared.feature.devtools.ui.DevToolsPanelsKt.DevToolsMenu((kotlin.jvm.functions.Function0) firstAction, (kotlin.jvm.functions.Function0) secondAction, currentModifier, overviewViewModel, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                androidx.compose.ui.graphics.vector.f_2 icon = (androidx.compose.ui.graphics.vector.f_2) capturedFirst;
                text.rep.StringRep label = (text.rep.StringRep) capturedSecond;
                androidx.compose.ui.q_2 currentModifier = modifier;
                setistyle.SetiComponentStyle style = (setistyle.SetiComponentStyle) capturedThird;
                // The modifier sits between the label and the style taken from capturedThird.
                com.evberio.shared.library.seti.component.SetiComponents.IconLabelButton(icon, label, currentModifier, style, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                N6.n_2 binaryCallback = (N6.n_2) capturedFirst;
                N6.o_2 callback = (N6.o_2) capturedSecond;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                // ToolbarWithContent takes the modifier first, then the three captured values in
                // slot order; this is the branch the first constructor targets.
                com.evberio.shared.library.seti.component.ToolbarKt.ToolbarWithContent(currentModifier, binaryCallback, callback, content, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every switchIndex outside 0 to 16.
            default: {
                androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
                int updatedFlags = androidx.compose.runtime.p_2.i0(changedFlags | 1);
                app.icon.ComposeIconRep composeIconRep = (app.icon.ComposeIconRep) capturedFirst;
                text.rep.StringResource stringResource = (text.rep.StringResource) capturedSecond;
                N6.a_2 clickListener = (N6.a_2) capturedThird;
                androidx.compose.ui.q_2 currentModifier = modifier;
                com.evberio.shared.library.seti.component.ToolbarKt.IconButtonWithLabel(composeIconRep, stringResource, (kotlin.jvm.functions.Function0) clickListener, currentModifier, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
