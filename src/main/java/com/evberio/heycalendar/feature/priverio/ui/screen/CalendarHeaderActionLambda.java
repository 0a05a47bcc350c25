/*
 * Draws one of five calendar header icons, chosen by the integer switching_field fixed at
 * construction. Five shared static instances cover the values 0 to 4, and any other value falls
 * through to the time-track icon. invoke takes the composer and an integer flag. In every branch,
 * when the flag's low two bits equal 2 and the composer's B() returns true, only P() runs and
 * nothing is drawn. Otherwise the branch builds an icon representation and an accessibility string
 * resource and passes both to SetiComponents.ThemedIcon. The two year-arrow vectors are built on
 * first use and kept in static fields of other classes, and three branches take their colour from
 * the theme through the composer.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;
import color.ColorValue;
import app.icon.ComposeIconRep;
import app.icon.ResourceIconRep;
import notification.ChatNotification;
import text.rep.StringResource;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class CalendarHeaderActionLambda implements N6.n_2 {
    /**
     * These five instances are the only ones created here, and each fixes the branch that invoke
     * takes, numbered 0 to 4 in declaration order.
     */
    public static final CalendarHeaderActionLambda ADD_BUTTON = new CalendarHeaderActionLambda(0);
    public static final CalendarHeaderActionLambda MONTH_NAVIGATION_BUTTON = new CalendarHeaderActionLambda(1);
    public static final CalendarHeaderActionLambda PREVIOUS_YEAR_BUTTON = new CalendarHeaderActionLambda(2);
    public static final CalendarHeaderActionLambda NEXT_YEAR_BUTTON = new CalendarHeaderActionLambda(3);
    public static final CalendarHeaderActionLambda TIME_TRACK_BUTTON = new CalendarHeaderActionLambda(4);
    /**
     * Selects the branch in invoke: 0 to 3 each have their own case, and every other value,
     * including 4, takes the time-track branch.
     */
    public final int switching_field;

    public CalendarHeaderActionLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the composer and reads obj2 as a Number, so a second argument
        // that is not a Number throws ClassCastException there.
        switch (this.switching_field) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Skip test: when the flag's low two bits equal 2 and B() on the composer
                    // returns true, only P() runs and no icon is emitted; because && stops early,
                    // the cast to o_2 happens only when the first test passes.
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // The add icon comes from r_2.z() and gets no explicit colour. Unlike the
                        // other branches, it is passed a modifier from f_2.i with 1.5, and 384
                        // rather than 0 as the first flag value.
                        androidx.compose.ui.graphics.vector.f_2 addIcon = androidx.transition.r_2.z();
                        ComposeIconRep icon = new ComposeIconRep(addIcon);
                        int description = R.string.accessibility_add;
                        SetiComponents.ThemedIcon(icon, new StringResource(description),
                                androidx.compose.ui.draw.f_2.i(androidx.compose.ui.n_2.a, 1.5F), null, null, null, null,
                                null, composer, 384, 248);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // The month icon is a drawable resource, so it is wrapped in
                        // ResourceIconRep rather than ComposeIconRep, and it is passed with no
                        // modifier and no colour.
                        int monthsIcon = R.drawable.ic_months;
                        ResourceIconRep icon = new ResourceIconRep(monthsIcon);
                        int description = R.string.accessibility_show_month_navigation;
                        SetiComponents.ThemedIcon(icon, new StringResource(description), null, null, null, null, null,
                                null, composer, 0, 252);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Builds the upward arrow icon once and caches it.
                        androidx.compose.ui.graphics.vector.f_2 arrowUp = android.support.v4.media.session.g_2.b;
                        // A null g_2.b means the vector has not been built yet. The first call
                        // that reaches this point builds and stores it, and later calls skip
                        // straight to wrapping it.
                        if (arrowUp == null) {
                            // The builder is named Filled.KeyboardArrowUp. The path list is sized
                            // for 32 entries but holds seven, and e_2.a adds that list with the
                            // Z_2 fill before b() yields the finished vector.
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2(
                                    "Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
                            androidx.compose.ui.graphics.Z_2 fill = new androidx.compose.ui.graphics.Z_2(
                                    androidx.compose.ui.graphics.u_2.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new androidx.compose.ui.graphics.vector.m_2(7.41F, 15.41F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(12.0F, 10.83F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(4.59F, 4.58F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(18.0F, 14.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(-6.0F, -6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(-6.0F, 6.0F));
                            list.add(androidx.compose.ui.graphics.vector.i_2.c);
                            androidx.compose.ui.graphics.vector.e_2.a(builder, list, fill);
                            arrowUp = builder.b();
                            android.support.v4.media.session.g_2.b = arrowUp;
                        }
                        ComposeIconRep icon = new ComposeIconRep(arrowUp);
                        // Reads the current theme colours from ThemeLocals.localColors through the
                        // composer's k and takes iconColor, so the arrow's colour follows the
                        // theme each time this branch runs.
                        androidx.compose.runtime.A_2 colorsLocal = ThemeLocals.localColors;
                        long iconColor = ((ThemeColors) ((androidx.compose.runtime.o_2) composer).k(colorsLocal)).iconColor;
                        ColorValue color = new ColorValue(iconColor);
                        int description = R.string.accessibility_previous_year;
                        // Same call shape as the month icon, but the theme colour fills the fourth
                        // argument and the final flag value is 244 instead of 252.
                        SetiComponents.ThemedIcon(icon, new StringResource(description), null, color, null, null, null,
                                null, composer, 0, 244);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Builds the downward arrow icon once and caches it.
                        androidx.compose.ui.graphics.vector.f_2 arrowDown = a.a_2.f;
                        // Cached separately in a.a_2.f, so each arrow is built on its own first
                        // use. This path has eight entries, one more t_2 than the upward arrow.
                        if (arrowDown == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2(
                                    "Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
                            androidx.compose.ui.graphics.Z_2 fill = new androidx.compose.ui.graphics.Z_2(
                                    androidx.compose.ui.graphics.u_2.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new androidx.compose.ui.graphics.vector.m_2(7.41F, 8.59F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(12.0F, 13.17F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(4.59F, -4.58F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(18.0F, 10.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(-6.0F, 6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(-6.0F, -6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(1.41F, -1.41F));
                            list.add(androidx.compose.ui.graphics.vector.i_2.c);
                            androidx.compose.ui.graphics.vector.e_2.a(builder, list, fill);
                            arrowDown = builder.b();
                            a.a_2.f = arrowDown;
                        }
                        ComposeIconRep icon = new ComposeIconRep(arrowDown);
                        androidx.compose.runtime.A_2 colorsLocal = ThemeLocals.localColors;
                        long iconColor = ((ThemeColors) ((androidx.compose.runtime.o_2) composer).k(colorsLocal)).iconColor;
                        ColorValue color = new ColorValue(iconColor);
                        // Apart from the vector, its cache field and this description, the branch
                        // matches the previous-year case.
                        int description = R.string.accessibility_next_year;
                        SetiComponents.ThemedIcon(icon, new StringResource(description), null, color, null, null, null,
                                null, composer, 0, 244);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for TIME_TRACK_BUTTON and for any switching_field outside 0 to 3.
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // The vector comes from ChatNotification.timeTrackIcon and is not cached
                        // here. It is coloured with timeTrackColor rather than iconColor.
                        androidx.compose.ui.graphics.vector.f_2 timeTrackIcon = ChatNotification.timeTrackIcon();
                        ComposeIconRep icon = new ComposeIconRep(timeTrackIcon);
                        androidx.compose.runtime.A_2 colorsLocal = ThemeLocals.localColors;
                        long timeTrackColor = ((ThemeColors) ((androidx.compose.runtime.o_2) composer)
                                .k(colorsLocal)).timeTrackColor;
                        ColorValue color = new ColorValue(timeTrackColor);
                        int description = R.string.accessibility_ongoing_time_track_button;
                        SetiComponents.ThemedIcon(icon, new StringResource(description), null, color, null, null, null,
                                null, composer, 0, 244);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
