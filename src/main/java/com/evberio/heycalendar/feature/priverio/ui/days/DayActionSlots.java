/*
 * Draws the label and icon contents that DayMenuComposables, DayToolbarComposables and
 * DayTimeTrackComposables wrap, with one shared instance per kind from 0 to 7. invoke receives a
 * Composer and a Number of change flags, skips when the flags and the composer allow it, and
 * otherwise draws exactly one item through SetiComponents: a string resource for the rename and
 * journal labels, or an icon for the rest. Three icons are vectors built on their first draw and
 * kept in static fields, so later draws reuse them.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import java.util.ArrayList;
import java.util.List;

import cache.IconCache;
import callbacks.ChatBinaryCallback;
import color.ColorValue;
import app.icon.ComposeIconRep;
import app.icon.ResourceIconRep;
import kotlin.Unit;
import G2.c_2;
import text.rep.StringResource;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;
import util.SharedUtils;
import vectors.MenuIcons;

/** Composable slot contents for the day menu, the day toolbar and time tracking, selected by kind. */
public final class DayActionSlots implements ChatBinaryCallback {
    /**
     * Each instance holds nothing but its kind, so the same object can be wrapped and drawn from
     * any number of places.
     */
    public static final DayActionSlots RENAME_DAY_TEXT = new DayActionSlots(0);
    public static final DayActionSlots RENAME_DAY_ICON = new DayActionSlots(1);
    public static final DayActionSlots JOURNAL_TEXT = new DayActionSlots(2);
    public static final DayActionSlots JOURNAL_ICON = new DayActionSlots(3);
    public static final DayActionSlots PREVIOUS_DAY_ICON = new DayActionSlots(4);
    public static final DayActionSlots NEXT_DAY_ICON = new DayActionSlots(5);
    public static final DayActionSlots CONTEXT_MENU_ICON = new DayActionSlots(6);
    public static final DayActionSlots START_TIME_TRACK_ICON = new DayActionSlots(7);
    /**
     * Picks the branch in invoke: 0 to 6 each have their own case, and every other value, not only
     * 7, draws the time tracking icon.
     */
    public final int kind;

    public DayActionSlots(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit.INSTANCE whether it draws or skips; o must be a Composer and o1 a Number, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    // Every case repeats this test: only when o1 & 3 equals 2 is o cast to o_2 and
                    // asked getSkipping(), since && stops early; for example o1 = 2 checks
                    // skipping, while o1 = 0 always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Only the resource id is wrapped in StringResource; the remaining
                        // ThemedText arguments stay null or 0, the same for both text cases.
                        int day_context_menu_rename_day = R.string.day_context_menu_rename_day;
                        SetiComponents.ThemedText(new StringResource(day_context_menu_rename_day), null,
                                null, null, 0, 0, 0, null, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The rename icon is a vector from MenuIcons wrapped in ComposeIconRep,
                        // whereas case 3 wraps a drawable id in ResourceIconRep; neither passes a
                        // content description or a tint.
                        androidx.compose.ui.graphics.vector.f_2 icon = MenuIcons.getRenameIcon();
                        SetiComponents.ShowIcon(new ComposeIconRep(icon), null, null, null, null, null,
                                null, null, composer, 48, 252);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        int day_context_menu_journal = R.string.day_context_menu_journal;
                        SetiComponents.ThemedText(new StringResource(day_context_menu_journal), null,
                                null, null, 0, 0, 0, null, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        int ic_journal = R.drawable.ic_journal;
                        SetiComponents.ShowIcon(new ResourceIconRep(ic_journal), null, null, null, null,
                                null, null, null, composer, 48, 252);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Built once and cached
                        androidx.compose.ui.graphics.vector.f_2 chevronLeft = IconCache.chevronLeft;
                        // The vector is built only while IconCache.chevronLeft is null; once it is
                        // stored there, every later draw of this case, from any instance, skips
                        // the build and reuses it.
                        if (chevronLeft == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.ChevronLeft",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
                            androidx.compose.ui.graphics.Z_2 fill = new androidx.compose.ui.graphics.Z_2(androidx.compose.ui.graphics.u_2.b);
                            // Holds the path elements in drawing order; the capacity of 32 only
                            // presizes the list and does not limit it.
                            ArrayList list = new ArrayList<>(32);
                            // The absolute coordinates used here, (15.41, 7.41), (14, 6) and
                            // (10.83, 12), all lie between 0 and the 24.0 values given to the
                            // builder.
                            list.add(new androidx.compose.ui.graphics.vector.m_2(15.41F, 7.41F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(14.0F, 6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(-6.0F, 6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(6.0F, 6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(1.41F, -1.41F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(10.83F, 12.0F));
                            // The element order forms the outline, so inserting or moving an entry
                            // changes the drawn shape.
                            list.add(androidx.compose.ui.graphics.vector.i_2.c);
                            // The path list and fill go into builder first; builder.b() then
                            // yields the vector that is cached and drawn.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, list, fill);
                            chevronLeft = builder.b();
                            IconCache.chevronLeft = chevronLeft;
                        }
                        ComposeIconRep iconRep = new ComposeIconRep(chevronLeft);
                        androidx.compose.runtime.A_2 colorsLocal = ThemeLocals.localColors;
                        // Reads iconColor from the ThemeColors that ThemeLocals.localColors
                        // provides at this point of the composition, so the tint follows the
                        // surrounding theme; the cast fails if that local holds another type.
                        long color = ((ThemeColors) ((o_2) composer).consume(colorsLocal)).iconColor;
                        // Only the two chevrons get an explicit tint; every other case leaves that
                        // argument null.
                        ColorValue tint = new ColorValue(color);
                        int accessibility_go_to_previous_day = R.string.accessibility_go_to_previous_day;
                        // The second argument carries the accessibility_go_to_previous_day text;
                        // cases 5, 6 and the default also pass one there, while cases 1 and 3 pass
                        // null.
                        SetiComponents.ShowIcon(iconRep,
                                new StringResource(accessibility_go_to_previous_day), null, tint, null, null, null, null, composer, 0,
                                244);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Built once and cached
                        androidx.compose.ui.graphics.vector.f_2 chevronRight = SharedUtils.chevronRight;
                        // Same build-once pattern as case 4, but kept in SharedUtils.chevronRight;
                        // the two fields are separate, so each chevron is built once on its own.
                        if (chevronRight == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.ChevronRight",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
                            androidx.compose.ui.graphics.Z_2 fill = new androidx.compose.ui.graphics.Z_2(androidx.compose.ui.graphics.u_2.b);
                            ArrayList list = new ArrayList<>(32);
                            // The absolute points (10, 6), (8.59, 7.41), (13.17, 12) and (10, 18)
                            // also stay within the 24.0 bounds passed to the builder.
                            list.add(new androidx.compose.ui.graphics.vector.m_2(10.0F, 6.0F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(8.59F, 7.41F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(13.17F, 12.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(-4.58F, 4.59F));
                            list.add(new androidx.compose.ui.graphics.vector.l_2(10.0F, 18.0F));
                            list.add(new androidx.compose.ui.graphics.vector.t_2(6.0F, -6.0F));
                            list.add(androidx.compose.ui.graphics.vector.i_2.c);
                            androidx.compose.ui.graphics.vector.e_2.a(builder, list, fill);
                            chevronRight = builder.b();
                            SharedUtils.chevronRight = chevronRight;
                        }
                        ComposeIconRep iconRep = new ComposeIconRep(chevronRight);
                        androidx.compose.runtime.A_2 colorsLocal = ThemeLocals.localColors;
                        // Same theme lookup as case 4, so both chevrons draw in
                        // ThemeColors.iconColor.
                        long color = ((ThemeColors) ((o_2) composer).consume(colorsLocal)).iconColor;
                        ColorValue tint = new ColorValue(color);
                        int accessibility_go_to_next_day = R.string.accessibility_go_to_next_day;
                        SetiComponents.ShowIcon(iconRep, new StringResource(accessibility_go_to_next_day),
                                null, tint, null, null, null, null, composer, 0, 244);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Built once and cached
                        androidx.compose.ui.graphics.vector.f_2 moreVert = com.bumptech.glide.c_2.b;
                        // The cached vector lives in the static field read just above and is built
                        // only while that field is null.
                        if (moreVert == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Filled.MoreVert",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = androidx.compose.ui.graphics.vector.E_2.a;
                            androidx.compose.ui.graphics.Z_2 fill = new androidx.compose.ui.graphics.Z_2(androidx.compose.ui.graphics.u_2.b);
                            // This c_2 is the imported G2.c_2, a different class from the one
                            // whose static field caches the vector; its nodes field is handed to
                            // the builder at the end.
                            c_2 pathBuilder = new c_2(4, false);
                            // Three closed subpaths start at x 12 with y 8, 10 and 16; in each,
                            // the last two arguments of the four curve calls add up to zero on
                            // both axes, for example 2 - 2 - 2 + 2 = 0 and -2 - 2 + 2 + 2 = 0
                            // here.
                            pathBuilder.moveTo(12.0F, 8.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.close();
                            // Here the final pairs are (-2, 2), (2, 2), (2, -2) and (-2, -2),
                            // which again sum to zero; the third subpath repeats them.
                            pathBuilder.moveTo(12.0F, 10.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0F, 16.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            // Unlike cases 4 and 5, the elements come from pathBuilder.nodes
                            // rather than a hand-built list.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, pathBuilder.nodes, fill);
                            moreVert = builder.b();
                            com.bumptech.glide.c_2.b = moreVert;
                        }
                        // No tint is passed, so unlike the chevrons this case never reads
                        // ThemeLocals.localColors.
                        ComposeIconRep iconRep = new ComposeIconRep(moreVert);
                        int accessibility_day_context_menu = R.string.accessibility_day_context_menu;
                        SetiComponents.ShowIcon(iconRep, new StringResource(accessibility_day_context_menu),
                                null, null, null, null, null, null, composer, 0, 252);
                    }
                    return Unit.INSTANCE;
                }
            // Reached for kind 7 and for every other value outside 0 to 6.
            default:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // A drawable id with an accessibility_start_time_track description; no
                        // cache field or tint is involved.
                        int ic_time_clock_filled = R.drawable.ic_time_clock_filled;
                        ResourceIconRep iconRep = new ResourceIconRep(ic_time_clock_filled);
                        int accessibility_start_time_track = R.string.accessibility_start_time_track;
                        SetiComponents.ShowIcon(iconRep, new StringResource(accessibility_start_time_track),
                                null, null, null, null, null, null, composer, 0, 252);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
