package com.evberio.heycalendar.feature.todo.ui;

import N6.n_2;
import N6.o_2;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.text.s_2;
import androidx.compose.foundation.text.t_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.focus.p_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.input.A_2;

import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioActionHandler;
import com.evberio.heycalendar.feature.priverio.ui.screen.StateSetterAction;
import com.evberio.heycalendar.feature.daytitle.ui.DayTitleChangeCheck;
import com.evberio.heycalendar.feature.daytitle.ui.TextValueLambda;
import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import app.theme.AppDimensions;
import app.theme.ThemeLocals;
import app.theme.AppTypography;
import app.todo.edit.UiTodoEditRequest;
import text.rep.StringResource;
import text.rep.StringRep;

import kotlin.Unit;

public final class TodoEditDialogLambda implements n_2 {
    public final UiTodoEditRequest item;
    public final o_2 onConfirm;
    public final q_2 modifier;
    public final p_2 focusRequester;
    public final N6.a_2 onDismiss;

    public TodoEditDialogLambda(UiTodoEditRequest item, o_2 onConfirm, q_2 modifier, p_2 focusRequester, N6.a_2 onDismiss) {
        this.item = item;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        k_2 composer = (k_2) composerObj;
        androidx.compose.runtime.o_2 composerImpl;
        // When the low two bits of changedObj equal 2 and B() returns true, the whole body is
        // skipped through P() and nothing is emitted.
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
            composerImpl.P();
        } else {
            UiTodoEditRequest item = this.item;
            StringRep currentTitle = item.currentTitle;
            String resolved;
            // A null currentTitle, or one whose resolve returns null, ends as an empty string, so
            // the field never starts from null.
            if (currentTitle == null) {
                resolved = null;
            } else {
                resolved = currentTitle.resolve(composer);
            }
            String title;
            if (resolved != null) {
                title = resolved.toString();
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
            Object[] inputs = {item.currentTitle};
            j2.d_2 saver = A_2.d;
            androidx.compose.runtime.o_2 currentComposer = (androidx.compose.runtime.o_2) composer;
            // Slot pattern used four times here: W opens a group with a fixed key and K reads the
            // stored value. When f reports true or the slot holds the sentinel j_2.a, the value is
            // rebuilt and stored with g0, and q(false) closes the group.
            currentComposer.W(1103593821);
            boolean titleChanged = currentComposer.f(title);
            Object initialValue = currentComposer.K();
            X_2 empty = androidx.compose.runtime.j_2.a;
            // Example: a first pass with title "Buy milk" finds the sentinel, so a TextValueLambda
            // for "Buy milk" becomes the init lambda; later passes reuse it while f(title) stays
            // false.
            if (titleChanged || initialValue == empty) {
                initialValue = new TextValueLambda(title, 1);
                currentComposer.g0(initialValue);
            }
            N6.a_2 init = (N6.a_2) initialValue;
            currentComposer.q(false);
            // textState comes from saveable.a_2.c, with currentTitle as the only input, A_2.d as
            // the saver and the cached init lambda; its value is read as an A_2 below.
            e0_2 textState = androidx.compose.runtime.saveable.a_2.c(inputs, saver, init, currentComposer);
            currentComposer.W(1103598754);
            boolean checkInvalid = currentComposer.f(title) | currentComposer.f(textState);
            Object changeCheck = currentComposer.K();
            // This is rebuilt whenever title or textState changes, so hasChanged always compares
            // against the current title and textState.
            if (checkInvalid || changeCheck == empty) {
                changeCheck = androidx.compose.runtime.p_2.J(new DayTitleChangeCheck(title, textState, 1));
                currentComposer.g0(changeCheck);
            }
            P0_2 hasChanged = (P0_2) changeCheck;
            currentComposer.q(false);
            A_2 value = (A_2) textState.getValue();
            int todo_sometime_this_week_prompt = R.string.todo_sometime_this_week_prompt;
            StringResource placeholder = new StringResource(todo_sometime_this_week_prompt);
            // The field's style is the theme body style passed through K_2.a with font argument
            // l_2.c; every other argument is left at 0L, 0 or null.
            K_2 textStyle = K_2.a(((AppTypography) currentComposer.k(ThemeLocals.localTypography)).body, 0L, 0L, l_2.c, null, null, 0L, null, 0, 0L, null, null,
                    16777211);
            t_2 keyboardOptions = new t_2(null, 0, 7, 119);
            currentComposer.W(1103664867);
            o_2 onConfirm = this.onConfirm;
            // The handler is rebuilt when onConfirm, item or textState changes; it also receives
            // hasChanged and the constant 3.
            boolean actionInvalid = currentComposer.f(onConfirm) | currentComposer.f(item) | currentComposer.f(textState);
            Object action = currentComposer.K();
            if (actionInvalid || action == empty) {
                PriveRioActionHandler handler = new PriveRioActionHandler(hasChanged,
                        onConfirm, item, textState, 3);
                currentComposer.g0(handler);
                action = handler;
            }
            N6.k_2 onAction = (N6.k_2) action;
            currentComposer.q(false);
            // The same handler fills all six slots of s_2, so whichever keyboard action fires runs
            // the same code.
            s_2 keyboardActions = new s_2(onAction, onAction, onAction, onAction, onAction, onAction);
            float padding = ((AppDimensions) currentComposer.k(ThemeLocals.localDimensions)).contentPadding;
            // Modifier order matters: theme contentPadding is applied first through c_2.y, then
            // the focus requester, IntrinsicSize.Min, f_2.b with L.e_2.a(50), and finally the
            // subtle background with C_2.a.
            q_2 paddedModifier = androidx.compose.foundation.layout.c_2.y(this.modifier, padding, 0.0F, 2);
            p_2 focusRequester = this.focusRequester;
            q_2 fieldModifier = androidx.compose.foundation.d_2.d(androidx.compose.ui.draw.f_2.b(androidx.compose.foundation.layout.c_2.q(androidx.compose.ui.focus.a_2.k(paddedModifier,
                    focusRequester), IntrinsicSize.Min), L.e_2.a(50)), app.ui.util.AppHelpers.subtleBackgroundColor(currentComposer), C_2.a);
            currentComposer.W(1103608567);
            boolean stateChanged = currentComposer.f(textState);
            Object valueSetter = currentComposer.K();
            if (stateChanged || valueSetter == empty) {
                // The setter wraps the MutableState in textState's real field, so typing writes
                // straight into the saved state; this cast requires textState to be an l0_2.
                valueSetter = new StateSetterAction((androidx.compose.runtime.MutableState) ((androidx.compose.runtime.l0_2) textState).real, 9);
                currentComposer.g0(valueSetter);
            }
            N6.k_2 onValueChange = (N6.k_2) valueSetter;
            currentComposer.q(false);
            // onConfirm is cast to Function3 and onDismiss to Function0 for TextInputContent, so a
            // ClassCastException follows if either object lacks that interface.
            SetiComponents.textField(value, onValueChange, placeholder, fieldModifier, null, textStyle, null, null, null,
                    androidx.compose.runtime.internal.b_2.c(-1140269029, new TextInputContent((kotlin.jvm.functions.Function3) this.onConfirm, this.item, textState, (kotlin.jvm.functions.Function0) this.onDismiss, hasChanged), currentComposer), null, null,
                    null, false, false, false, keyboardOptions, keyboardActions, 1, null, currentComposer, 805306368, 102432822, 553424);
            Unit unit = Unit.INSTANCE;
            currentComposer.W(1103677377);
            Object focusEffect = currentComposer.K();
            // This block has no f check: the effect is created with focusRequester only while the
            // slot holds the sentinel, and is reused on every later pass.
            if (focusEffect == empty) {
                focusEffect = new TodoEditDialogComposableKt$TodoEditDialog$1$4$1(focusRequester, null);
                currentComposer.g0(focusEffect);
            }
            n_2 requestFocus = (n_2) focusEffect;
            currentComposer.q(false);
            // The effect is keyed on Unit.INSTANCE, a value that never differs between passes.
            androidx.compose.runtime.p_2.f(requestFocus, currentComposer, unit);
        }
        return Unit.INSTANCE;
    }
}
