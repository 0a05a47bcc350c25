package com.evberio.heycalendar.feature.todo.ui;

import N6.n_2;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.Z_2;
import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.graphics.vector.E_2;
import androidx.transition.r_2;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import app.icon.ComposeIconRep;
import text.rep.StringResource;

import java.util.List;

import kotlin.Unit;

/**
 * Composable lambda bodies for the todo UI; {@link #variant} selects which content is emitted.
 */
public final class TodoUiLambdas implements n_2 {
    public static final TodoUiLambdas changeTitleContent = new TodoUiLambdas(0);
    public static final TodoUiLambdas editIconContent = new TodoUiLambdas(1);
    public static final TodoUiLambdas deleteTextContent = new TodoUiLambdas(2);
    public static final TodoUiLambdas deleteIconContent = new TodoUiLambdas(3);
    public static final TodoUiLambdas okButtonContent = new TodoUiLambdas(4);
    public static final TodoUiLambdas cancelButtonContent = new TodoUiLambdas(5);
    public static final TodoUiLambdas addIconContent = new TodoUiLambdas(6);
    public static final TodoUiLambdas layoutValueContent = new TodoUiLambdas(7);
    /**
     * Fixed at construction; any value outside 0 to 6, including 7, reaches the default branch.
     */
    public final int variant;

    public TodoUiLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The base modifier n_2.a is used only by variants 4 and 5.
        androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
        switch (variant) {
            case 0:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    // Skip check shared by cases 0 through 6: with the low two changed bits equal
                    // to 2 and B() true, P() runs and nothing is emitted.
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        int todo_context_menu_change_title = R.string.todo_context_menu_change_title;
                        SetiComponents.text(new StringResource(todo_context_menu_change_title), null, null, null, 0, 0, 0, null, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Edit icon from j2.e_2.D(), shown without a content description string,
                        // unlike variants 4, 5 and 6.
                        androidx.compose.ui.graphics.vector.f_2 icon = j2.e_2.D();
                        SetiComponents.icon(new ComposeIconRep(icon), null, null, null, null, null, null, null, composer, 48, 252);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        int todo_context_menu_delete = R.string.todo_context_menu_delete;
                        SetiComponents.text(new StringResource(todo_context_menu_delete), null, null, null, 0, 0, 0, null, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Builds the DeleteOutline icon once and caches it
                        androidx.compose.ui.graphics.vector.f_2 icon = r_2.c;
                        // When r_2.c is null, this pass builds the vector, and the result of b()
                        // is stored there; on later passes r_2.c is set, so they go straight to
                        // the icon call.
                        if (icon == null) {
                            // The builder is named Filled.DeleteOutline and given 24.0F for all
                            // four size arguments, with 0L, 0, false and 96 for the rest.
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.DeleteOutline",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = E_2.a;
                            Z_2 fill = new Z_2(u_2.b);
                            // The path holds three subpaths, each closed by c(); the fill
                            // Z_2(u_2.b) applies to all of them when path.a is added to the
                            // builder.
                            G2.c_2 path = new G2.c_2(4, false);
                            path.p(6.0F, 19.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.k(8.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.l(18.0F, 7.0F);
                            path.l(6.0F, 7.0F);
                            path.v(12.0F);
                            path.c();
                            path.p(8.0F, 9.0F);
                            path.k(8.0F);
                            path.v(10.0F);
                            path.l(8.0F, 19.0F);
                            path.l(8.0F, 9.0F);
                            path.c();
                            path.p(15.5F, 4.0F);
                            path.n(-1.0F, -1.0F);
                            path.k(-5.0F);
                            path.n(-1.0F, 1.0F);
                            path.l(5.0F, 4.0F);
                            path.v(2.0F);
                            path.k(14.0F);
                            path.l(19.0F, 4.0F);
                            path.c();
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            r_2.c = icon;
                        }
                        SetiComponents.icon(new ComposeIconRep(icon), null, null, null, null, null, null, null, composer, 48, 252);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // OK button content: an icon from org.slf4j.helpers.c_2.p() with
                        // alert_button_ok as its text, and the base modifier passed through f_2.i
                        // with 1.1F.
                        androidx.compose.ui.graphics.vector.f_2 icon = org.slf4j.helpers.c_2.p();
                        ComposeIconRep iconRep = new ComposeIconRep(icon);
                        int alert_button_ok = R.string.alert_button_ok;
                        SetiComponents.icon(iconRep, new StringResource(alert_button_ok), androidx.compose.ui.draw.f_2.i(modifier, 1.1F), null, null,
                                null, null, null, composer, 384, 248);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Cancel content mirrors variant 4, changing only the icon source
                        // Z1.a_2.G() and the alert_button_cancel string.
                        androidx.compose.ui.graphics.vector.f_2 icon = Z1.a_2.G();
                        ComposeIconRep iconRep = new ComposeIconRep(icon);
                        int alert_button_cancel = R.string.alert_button_cancel;
                        SetiComponents.icon(iconRep, new StringResource(alert_button_cancel), androidx.compose.ui.draw.f_2.i(modifier, 1.1F), null, null,
                                null, null, null, composer, 384, 248);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    k_2 composer = (k_2) composerObj;
                    o_2 composerImpl;
                    if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Add icon from r_2.z(), labelled by accessibility_todo_add and given no
                        // modifier, so its trailing int arguments differ from variants 4 and 5.
                        androidx.compose.ui.graphics.vector.f_2 icon = r_2.z();
                        ComposeIconRep iconRep = new ComposeIconRep(icon);
                        int accessibility_todo_add = R.string.accessibility_todo_add;
                        SetiComponents.icon(iconRep, new StringResource(accessibility_todo_add), null, null, null, null, null, null, composer, 0, 252);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    k_2 composer = (k_2) composerObj;
                    ((Number) changedObj).intValue();
                    o_2 composerImpl = (o_2) composer;
                    // The c_2.f() call sits in its own group opened with a fixed key and closed
                    // with q(false); the resulting C_2 is returned to the caller instead of Unit.
                    composerImpl.W(-1894370809);
                    C_2 value = androidx.compose.foundation.layout.c_2.f();
                    composerImpl.q(false);
                    return value;
                }
        }
    }
}
