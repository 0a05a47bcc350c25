/*
 * Runs one of seven composable calls with arguments captured earlier, where Compose expects a
 * content lambda that takes a Composer and a changed mask. The caller picks variant at
 * construction, and it selects the target. The slots delegate, arg, flag and modifier are cast
 * back to the types that target takes, so a variant that does not match the stored types fails
 * only at invoke, with a ClassCastException. Every branch derives its changed mask the same way
 * and returns Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;

import color.ColorProvider;

import com.evberio.heycalendar.feature.priverio.ui.grid.CalendarDayCells;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.helpers.ComposeHelpers;

import app.util2.AppUtilsKt;

import text.rep.LiteralTextRep;
import text.rep.SearchText;
import text.rep.TransformedTextRep;

import priverio.ui.TimedEvent;
import priverio.ui.UiMonthTitle;

import widgetevents.WidgetEvent;

import widgetfonts.WidgetFont;

import widgetui.WidgetEventRows;

/**
 * Composable content lambda; {@code variant} selects the composable it calls.
 */
public final class DelegatingComposableLambda implements Function2 {
    /**
     * Values 0 to 5 each select one target; any other value falls to the widget event row branch.
     */
    public final int variant;
    /**
     * Main model for the call, for example a TimedEvent for variant 0 or a WidgetEvent for the
     * default branch.
     */
    public final Object delegate;
    public final Object arg;
    public final boolean flag;
    /**
     * Typed Object because the Glance branches (5 and default) store a GlanceModifier here and the
     * other branches store a Compose Modifier.
     */
    public final Object modifier;
    public final int $$changedFlags;

    /**
     * Takes a SearchText and a Compose Modifier, the types variant 2 casts to; the caller still
     * supplies variant.
     */
    public DelegatingComposableLambda(SearchText searchText, Object arg, boolean flag, Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.delegate = searchText;
        this.arg = arg;
        this.flag = flag;
        this.modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    /**
     * General constructor for the other branches; here flag comes before arg, the reverse of the
     * first constructor's order.
     */
    public DelegatingComposableLambda(Object delegate, boolean flag, Object arg, Object modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.flag = flag;
        this.arg = arg;
        this.modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Sets the lowest bit of the stored mask and passes it through p_2.i0; no branch
                // reads changedArg.
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                Function1 onEventClick = (Function1) this.arg;
                Modifier itemModifier = (Modifier) this.modifier;
                DayEvents.EventCard((TimedEvent) this.delegate, flag, onEventClick, itemModifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                // Variant 1 pairs a text.rep TransformedTextRep with a text.rep LiteralTextRep for
                // a themed label row.
                ComposeHelpers.ThemedLabelRow((TransformedTextRep) this.delegate, (LiteralTextRep) this.arg, flag,
                        (Modifier) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                // Variant 2 expects a SearchText as delegate and a ColorProvider as arg.
                CalendarDayCells.DayCellPlaceholder((SearchText) this.delegate, (ColorProvider) this.arg, flag,
                        (Modifier) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                Function0 onClick = (Function0) this.arg;
                Modifier itemModifier = (Modifier) this.modifier;
                // Variant 3 passes a month title and a no-argument click callback to s_2.h.
                androidx.transition.s_2.h((UiMonthTitle) this.delegate, flag, onClick, itemModifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                TransformedTextRep text = (TransformedTextRep) this.delegate;
                Function0 onClick = (Function0) this.arg;
                Modifier itemModifier = (Modifier) this.modifier;
                AppUtilsKt.ExpandableRow(text, flag, onClick, itemModifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                // Variant 5 casts to app.format.LiteralTextRep, a different type from the text.rep
                // LiteralTextRep used in variant 1, and pairs it with a Glance modifier.
                app.format.LiteralTextRep text = (app.format.LiteralTextRep) this.delegate;
                androidx.glance.text.i_2 textStyle = (androidx.glance.text.i_2) this.arg;
                GlanceModifier glanceModifier = (GlanceModifier) this.modifier;
                io.sentry.config.a_2.c(text, flag, textStyle, glanceModifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                // Default branch draws a widget event row with a WidgetFont and a Glance modifier.
                WidgetEvent event = (WidgetEvent) this.delegate;
                WidgetFont font = (WidgetFont) this.arg;
                GlanceModifier glanceModifier = (GlanceModifier) this.modifier;
                WidgetEventRows.WidgetEventRow(event, flag, font, glanceModifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
