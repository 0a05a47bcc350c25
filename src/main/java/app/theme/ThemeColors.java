/*
 * Holds one immutable theme palette of 32 packed color longs, plus three aliases set in the
 * constructor: textColor and iconColor copy onBackground, and timeTrackColor copies
 * calendarTimeTrack. ColorTokens readers reach a subset of the colors through the overriding
 * getters. Screens use the alias getters further down, several of which return the same field
 * under different names. equals and hashCode cover exactly the 32 constructor fields in the same
 * order, so the aliases never affect equality. copy$default, and copyOf which forwards to it,
 * build a changed palette by choosing each field from either a given value or the source instance,
 * then run the constructor again so the aliases follow the new values.
 */
package app.theme;

import app.ui.theme.ColorTokens;
import app.util.DataClassUtil;

import androidx.compose.foundation.text.m_2;
import androidx.compose.ui.graphics.u_2;
import androidx.navigation.G_2;

public final class ThemeColors implements ColorTokens {
    /**
     * Each field is a packed color long. The constructor parameter order, from primary first to
     * calendarBlack last, also sets each field's bit in the copy$default mask: bit 0 for primary
     * up to bit 31 for calendarBlack.
     */
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long sheet;
    public final long surfacePrimary;
    public final long surfaceSecondary;
    public final long outline;
    public final long error;
    public final long onPrimary;
    public final long onSecondary;
    public final long onTertiary;
    public final long onBackground;
    public final long onError;
    public final long link;
    /**
     * calendarNow backs getCircleColor. calendarNighttime and calendarOnNighttime back getOverlay
     * and getOverlayContent.
     */
    public final long calendarNow;
    public final long calendarTimeTrack;
    public final long calendarOnTimeTrackPrimary;
    public final long calendarOnTimeTrackSecondary;
    public final long calendarNighttime;
    public final long calendarOnNighttime;
    public final long calendarOnEvent;
    public final long calendarOnMaybeEvent;
    public final long calendarBlue;
    public final long calendarRed;
    public final long calendarGreen;
    public final long calendarTeal;
    public final long calendarGold;
    public final long calendarPurple;
    public final long calendarPink;
    public final long calendarBrown;
    public final long calendarBlack;

    /** onBackground, under the name the calendar texts read it by. */
    public final long textColor;

    /** onBackground, under the name the calendar icons read it by. */
    public final long iconColor;

    /** calendarTimeTrack, under the name the time track action reads it by. */
    public final long timeTrackColor;

    /**
     * These ColorTokens getters return their fields unchanged. tertiary, the two surfaces, link,
     * onTertiary and the calendar colors have no ColorTokens getter here; callers read them as
     * fields or through the aliases at the end.
     */
    @Override
    public final long getPrimary() {
        return this.primary;
    }

    @Override
    public final long getSecondary() {
        return this.secondary;
    }

    @Override
    public final long getBackground() {
        return this.background;
    }

    @Override
    public final long getSheet() {
        return this.sheet;
    }

    @Override
    public final long getOutline() {
        return this.outline;
    }

    @Override
    public final long getError() {
        return this.error;
    }

    @Override
    public final long getOnPrimary() {
        return this.onPrimary;
    }

    @Override
    public final long getOnSecondary() {
        return this.onSecondary;
    }

    /**
     * Returns the same value as textColor, iconColor, getContentColor, getIconTint and
     * onBackground().
     */
    @Override
    public final long getOnBackground() {
        return this.onBackground;
    }

    @Override
    public final long getOnError() {
        return this.onError;
    }

    /**
     * Compares the 32 constructor fields pairwise with u_2.c in declaration order and returns
     * false at the first pair that fails. textColor, iconColor and timeTrackColor are skipped
     * because the constructor derives them from onBackground and calendarTimeTrack, which are
     * compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeColors)) {
            return false;
        }
        ThemeColors themeColors = (ThemeColors) obj;
        // primary is checked first. Two palettes that differ only in calendarBlack therefore pass
        // all 31 earlier checks before the last one returns false.
        if (!u_2.c(this.primary, themeColors.primary)) {
            return false;
        }
        if (!u_2.c(this.secondary, themeColors.secondary)) {
            return false;
        }
        if (!u_2.c(this.tertiary, themeColors.tertiary)) {
            return false;
        }
        if (!u_2.c(this.background, themeColors.background)) {
            return false;
        }
        if (!u_2.c(this.sheet, themeColors.sheet)) {
            return false;
        }
        if (!u_2.c(this.surfacePrimary, themeColors.surfacePrimary)) {
            return false;
        }
        if (!u_2.c(this.surfaceSecondary, themeColors.surfaceSecondary)) {
            return false;
        }
        if (!u_2.c(this.outline, themeColors.outline)) {
            return false;
        }
        if (!u_2.c(this.error, themeColors.error)) {
            return false;
        }
        if (!u_2.c(this.onPrimary, themeColors.onPrimary)) {
            return false;
        }
        if (!u_2.c(this.onSecondary, themeColors.onSecondary)) {
            return false;
        }
        if (!u_2.c(this.onTertiary, themeColors.onTertiary)) {
            return false;
        }
        if (!u_2.c(this.onBackground, themeColors.onBackground)) {
            return false;
        }
        if (!u_2.c(this.onError, themeColors.onError)) {
            return false;
        }
        if (!u_2.c(this.link, themeColors.link)) {
            return false;
        }
        if (!u_2.c(this.calendarNow, themeColors.calendarNow)) {
            return false;
        }
        if (!u_2.c(this.calendarTimeTrack, themeColors.calendarTimeTrack)) {
            return false;
        }
        if (!u_2.c(this.calendarOnTimeTrackPrimary, themeColors.calendarOnTimeTrackPrimary)) {
            return false;
        }
        if (!u_2.c(this.calendarOnTimeTrackSecondary, themeColors.calendarOnTimeTrackSecondary)) {
            return false;
        }
        if (!u_2.c(this.calendarNighttime, themeColors.calendarNighttime)) {
            return false;
        }
        if (!u_2.c(this.calendarOnNighttime, themeColors.calendarOnNighttime)) {
            return false;
        }
        if (!u_2.c(this.calendarOnEvent, themeColors.calendarOnEvent)) {
            return false;
        }
        if (!u_2.c(this.calendarOnMaybeEvent, themeColors.calendarOnMaybeEvent)) {
            return false;
        }
        if (!u_2.c(this.calendarBlue, themeColors.calendarBlue)) {
            return false;
        }
        if (!u_2.c(this.calendarRed, themeColors.calendarRed)) {
            return false;
        }
        if (!u_2.c(this.calendarGreen, themeColors.calendarGreen)) {
            return false;
        }
        if (!u_2.c(this.calendarTeal, themeColors.calendarTeal)) {
            return false;
        }
        if (!u_2.c(this.calendarGold, themeColors.calendarGold)) {
            return false;
        }
        if (!u_2.c(this.calendarPurple, themeColors.calendarPurple)) {
            return false;
        }
        if (!u_2.c(this.calendarPink, themeColors.calendarPink)) {
            return false;
        }
        if (!u_2.c(this.calendarBrown, themeColors.calendarBrown)) {
            return false;
        }
        if (!u_2.c(this.calendarBlack, themeColors.calendarBlack)) {
            return false;
        }
        // Reaching this return means all 32 pairs passed.
        return true;
    }

    /**
     * Converts every color with u_2.i first, then joins the 32 texts in field order. The result
     * starts with AppColors( and leaves out the three aliases.
     */
    @Override
    public final String toString() {
        String primaryText = u_2.i(this.primary);
        String secondaryText = u_2.i(this.secondary);
        String tertiaryText = u_2.i(this.tertiary);
        String backgroundText = u_2.i(this.background);
        String sheetText = u_2.i(this.sheet);
        String surfacePrimaryText = u_2.i(this.surfacePrimary);
        String surfaceSecondaryText = u_2.i(this.surfaceSecondary);
        String outlineText = u_2.i(this.outline);
        String errorText = u_2.i(this.error);
        String onPrimaryText = u_2.i(this.onPrimary);
        String onSecondaryText = u_2.i(this.onSecondary);
        String onTertiaryText = u_2.i(this.onTertiary);
        String onBackgroundText = u_2.i(this.onBackground);
        String onErrorText = u_2.i(this.onError);
        String linkText = u_2.i(this.link);
        String calendarNowText = u_2.i(this.calendarNow);
        String calendarTimeTrackText = u_2.i(this.calendarTimeTrack);
        String calendarOnTimeTrackPrimaryText = u_2.i(this.calendarOnTimeTrackPrimary);
        String calendarOnTimeTrackSecondaryText = u_2.i(this.calendarOnTimeTrackSecondary);
        String calendarNighttimeText = u_2.i(this.calendarNighttime);
        String calendarOnNighttimeText = u_2.i(this.calendarOnNighttime);
        String calendarOnEventText = u_2.i(this.calendarOnEvent);
        String calendarOnMaybeEventText = u_2.i(this.calendarOnMaybeEvent);
        String calendarBlueText = u_2.i(this.calendarBlue);
        String calendarRedText = u_2.i(this.calendarRed);
        String calendarGreenText = u_2.i(this.calendarGreen);
        String calendarTealText = u_2.i(this.calendarTeal);
        String calendarGoldText = u_2.i(this.calendarGold);
        String calendarPurpleText = u_2.i(this.calendarPurple);
        String calendarPinkText = u_2.i(this.calendarPink);
        String calendarBrownText = u_2.i(this.calendarBrown);
        String calendarBlackText = u_2.i(this.calendarBlack);
        // The label strings fix the printed order. A new field needs its text and its label placed
        // here between its neighbours.
        StringBuilder builder = m_2.u("AppColors(primary=", primaryText, ", secondary=", secondaryText, ", tertiary=");
        G_2.x(builder, tertiaryText, ", background=", backgroundText, ", sheet=");
        G_2.x(builder, sheetText, ", surfacePrimary=", surfacePrimaryText, ", surfaceSecondary=");
        G_2.x(builder, surfaceSecondaryText, ", outline=", outlineText, ", error=");
        G_2.x(builder, errorText, ", onPrimary=", onPrimaryText, ", onSecondary=");
        G_2.x(builder, onSecondaryText, ", onTertiary=", onTertiaryText, ", onBackground=");
        G_2.x(builder, onBackgroundText, ", onError=", onErrorText, ", link=");
        G_2.x(builder, linkText, ", calendarNow=", calendarNowText, ", calendarTimeTrack=");
        G_2.x(builder, calendarTimeTrackText, ", calendarOnTimeTrackPrimary=", calendarOnTimeTrackPrimaryText, ", calendarOnTimeTrackSecondary=");
        G_2.x(builder, calendarOnTimeTrackSecondaryText, ", calendarNighttime=", calendarNighttimeText, ", calendarOnNighttime=");
        G_2.x(builder, calendarOnNighttimeText, ", calendarOnEvent=", calendarOnEventText, ", calendarOnMaybeEvent=");
        G_2.x(builder, calendarOnMaybeEventText, ", calendarBlue=", calendarBlueText, ", calendarRed=");
        G_2.x(builder, calendarRedText, ", calendarGreen=", calendarGreenText, ", calendarTeal=");
        G_2.x(builder, calendarTealText, ", calendarGold=", calendarGoldText, ", calendarPurple=");
        G_2.x(builder, calendarPurpleText, ", calendarPink=", calendarPinkText, ", calendarBrown=");
        return m_2.r(builder, calendarBrownText, ", calendarBlack=", calendarBlackText, ")");
    }

    @Override
    public final int hashCode() {
        int colorMarker = u_2.h;
        // The innermost term starts from Long.hashCode(primary) * 31. Each outer
        // DataClassUtil.hashLong call, with 31 as its last argument, takes the previous result
        // together with the next field, from secondary through calendarBlue.
        int hash = DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(
                DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(
                DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(
                DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(
                Long.hashCode(this.primary) * 31, this.secondary, 31), this.tertiary, 31), this.background, 31), this.sheet, 31),
                this.surfacePrimary, 31), this.surfaceSecondary, 31), this.outline, 31), this.error, 31), this.onPrimary, 31),
                this.onSecondary, 31), this.onTertiary, 31), this.onBackground, 31), this.onError, 31), this.link, 31),
                this.calendarNow, 31), this.calendarTimeTrack, 31), this.calendarOnTimeTrackPrimary, 31),
                this.calendarOnTimeTrackSecondary, 31), this.calendarNighttime, 31), this.calendarOnNighttime, 31),
                this.calendarOnEvent, 31), this.calendarOnMaybeEvent, 31), this.calendarBlue, 31);
        // The chain is split after calendarBlue. calendarRed is folded in directly as
        // (Long.hashCode(calendarRed) + hash) * 31, and the next six fields go through hashLong
        // again, so the order of the fields here decides the result.
        int tailHash = DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(DataClassUtil.hashLong(
                (Long.hashCode(this.calendarRed) + hash) * 31, this.calendarGreen, 31), this.calendarTeal, 31), this.calendarGold, 31),
                this.calendarPurple, 31), this.calendarPink, 31), this.calendarBrown, 31);
        // calendarBlack is added last without a final multiply. A change to that field alone
        // shifts the hash by exactly the change in Long.hashCode(calendarBlack), wrapping on int
        // overflow.
        return Long.hashCode(this.calendarBlack) + tailHash;
    }

    /**
     * Stores the 32 colors as given, with no checks, then sets the three aliases. copy$default
     * also builds through here and the fields are final, so the aliases always match onBackground
     * and calendarTimeTrack.
     */
    public ThemeColors(long primary, long secondary, long tertiary, long background, long sheet, long surfacePrimary, long surfaceSecondary, long outline, long error, long onPrimary, long onSecondary, long onTertiary, long onBackground, long onError, long link, long calendarNow, long calendarTimeTrack, long calendarOnTimeTrackPrimary, long calendarOnTimeTrackSecondary, long calendarNighttime, long calendarOnNighttime, long calendarOnEvent, long calendarOnMaybeEvent, long calendarBlue, long calendarRed, long calendarGreen, long calendarTeal, long calendarGold, long calendarPurple, long calendarPink, long calendarBrown, long calendarBlack) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.sheet = sheet;
        this.surfacePrimary = surfacePrimary;
        this.surfaceSecondary = surfaceSecondary;
        this.outline = outline;
        this.error = error;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onBackground = onBackground;
        this.onError = onError;
        this.link = link;
        this.calendarNow = calendarNow;
        this.calendarTimeTrack = calendarTimeTrack;
        this.calendarOnTimeTrackPrimary = calendarOnTimeTrackPrimary;
        this.calendarOnTimeTrackSecondary = calendarOnTimeTrackSecondary;
        this.calendarNighttime = calendarNighttime;
        this.calendarOnNighttime = calendarOnNighttime;
        this.calendarOnEvent = calendarOnEvent;
        this.calendarOnMaybeEvent = calendarOnMaybeEvent;
        this.calendarBlue = calendarBlue;
        this.calendarRed = calendarRed;
        this.calendarGreen = calendarGreen;
        this.calendarTeal = calendarTeal;
        this.calendarGold = calendarGold;
        this.calendarPurple = calendarPurple;
        this.calendarPink = calendarPink;
        this.calendarBrown = calendarBrown;
        this.calendarBlack = calendarBlack;
        // textColor and iconColor both take onBackground, so they can never differ from each
        // other.
        this.textColor = onBackground;
        this.iconColor = onBackground;
        this.timeTrackColor = calendarTimeTrack;
    }

    // A set bit in mask keeps the value of themeColors instead of the given argument.
    public static ThemeColors copy$default(ThemeColors themeColors, long primary, long secondary, long tertiary, long background, long sheet, long surfacePrimary, long surfaceSecondary, long onPrimary, long onBackground, long calendarNow, long calendarTimeTrack, long calendarOnTimeTrackPrimary, long calendarOnTimeTrackSecondary, long calendarOnEvent, long calendarOnMaybeEvent, long calendarBlue, long calendarRed, long calendarGreen, long calendarTeal, long calendarGold, long calendarPurple, long calendarPink, long calendarBrown, long calendarBlack, int mask) {
        // Bit k of the mask matches the k-th constructor parameter, counting from 0, so the masks
        // are powers of two with gaps. Bits 7, 8, 10, 11, 13, 14, 19 and 20 belong to outline,
        // error, onSecondary, onTertiary, onError, link, calendarNighttime and
        // calendarOnNighttime. Those fields take no argument here and are always copied from
        // themeColors.
        long newPrimary = (mask & 1) != 0 ? themeColors.primary : primary;
        long newSecondary = (mask & 2) != 0 ? themeColors.secondary : secondary;
        long newTertiary = (mask & 4) != 0 ? themeColors.tertiary : tertiary;
        long newBackground = (mask & 8) != 0 ? themeColors.background : background;
        long newSheet = (mask & 16) != 0 ? themeColors.sheet : sheet;
        long newSurfacePrimary = (mask & 32) != 0 ? themeColors.surfacePrimary : surfacePrimary;
        long newSurfaceSecondary = (mask & 64) != 0 ? themeColors.surfaceSecondary : surfaceSecondary;
        long newOnPrimary = (mask & 512) != 0 ? themeColors.onPrimary : onPrimary;
        // Example: mask 4097 (1 + 4096) keeps primary and onBackground from themeColors and takes
        // the other 22 arguments. Mask -1 sets every bit and gives a palette equal to themeColors,
        // while mask 0 uses all 24 arguments.
        long newOnBackground = (mask & 4096) != 0 ? themeColors.onBackground : onBackground;
        long newCalendarNow = (32768 & mask) != 0 ? themeColors.calendarNow : calendarNow;
        long newCalendarTimeTrack = (65536 & mask) != 0 ? themeColors.calendarTimeTrack : calendarTimeTrack;
        long newCalendarOnTimeTrackPrimary = (131072 & mask) != 0 ? themeColors.calendarOnTimeTrackPrimary : calendarOnTimeTrackPrimary;
        long newCalendarOnTimeTrackSecondary = (262144 & mask) != 0 ? themeColors.calendarOnTimeTrackSecondary : calendarOnTimeTrackSecondary;
        long newCalendarOnEvent = (2097152 & mask) != 0 ? themeColors.calendarOnEvent : calendarOnEvent;
        long newCalendarOnMaybeEvent = (4194304 & mask) != 0 ? themeColors.calendarOnMaybeEvent : calendarOnMaybeEvent;
        long newCalendarBlue = (8388608 & mask) != 0 ? themeColors.calendarBlue : calendarBlue;
        long newCalendarRed = (16777216 & mask) != 0 ? themeColors.calendarRed : calendarRed;
        long newCalendarGreen = (33554432 & mask) != 0 ? themeColors.calendarGreen : calendarGreen;
        long newCalendarTeal = (67108864 & mask) != 0 ? themeColors.calendarTeal : calendarTeal;
        long newCalendarGold = (134217728 & mask) != 0 ? themeColors.calendarGold : calendarGold;
        long newCalendarPurple = (268435456 & mask) != 0 ? themeColors.calendarPurple : calendarPurple;
        long newCalendarPink = (536870912 & mask) != 0 ? themeColors.calendarPink : calendarPink;
        long newCalendarBrown = (1073741824 & mask) != 0 ? themeColors.calendarBrown : calendarBrown;
        // calendarBlack uses bit 31, which as an int is Integer.MIN_VALUE, the sign bit. Any
        // negative mask therefore keeps calendarBlack.
        long newCalendarBlack = (mask & Integer.MIN_VALUE) != 0 ? themeColors.calendarBlack : calendarBlack;
        // themeColors must not be null, because its unlisted fields are read here whatever the
        // mask. The constructor call passes those eight fields straight through and recomputes
        // textColor, iconColor and timeTrackColor from the chosen onBackground and
        // calendarTimeTrack.
        return new ThemeColors(newPrimary, newSecondary, newTertiary, newBackground, newSheet, newSurfacePrimary, newSurfaceSecondary, themeColors.outline, themeColors.error, newOnPrimary, themeColors.onSecondary, themeColors.onTertiary, newOnBackground, themeColors.onError, themeColors.link, newCalendarNow, newCalendarTimeTrack, newCalendarOnTimeTrackPrimary, newCalendarOnTimeTrackSecondary, themeColors.calendarNighttime, themeColors.calendarOnNighttime, newCalendarOnEvent, newCalendarOnMaybeEvent, newCalendarBlue, newCalendarRed, newCalendarGreen, newCalendarTeal, newCalendarGold, newCalendarPurple, newCalendarPink, newCalendarBrown, newCalendarBlack);
    }

    // The same colors under the names the screens read them by.

    public final long background() {
        // These aliases return stored fields unchanged, except getSecondaryContent, which derives
        // its value. Several share a field: getAccent, getHighlightColor, getActionButton and
        // getCheckbox all return primary, and getAccentContent and getOnAccent both return
        // onPrimary.
        return this.background;
    }

    public final long onBackground() {
        return this.onBackground;
    }

    public final long getSurface() {
        return this.surfacePrimary;
    }

    public final long getCardBackground() {
        return this.surfaceSecondary;
    }

    /**
     * getDivider and getMuted both return outline.
     */
    public final long getDivider() {
        return this.outline;
    }

    public final long getMuted() {
        return this.outline;
    }

    public final long getContentColor() {
        return this.onBackground;
    }

    public final long getIconTint() {
        return this.onBackground;
    }

    /** onBackground at the secondary text emphasis (0.6 alpha). */
    public final long getSecondaryContent() {
        // u_2.b runs on every call and nothing is cached. getTextSubtle gets the same value
        // through this method.
        return u_2.b(0.6f, this.onBackground);
    }

    public final long getTextSubtle() {
        return getSecondaryContent();
    }

    public final long getAccent() {
        return this.primary;
    }

    public final long getAccentContent() {
        return this.onPrimary;
    }

    public final long getOnAccent() {
        return this.onPrimary;
    }

    public final long getHighlightColor() {
        return this.primary;
    }

    public final long getActionButton() {
        return this.primary;
    }

    public final long getCheckbox() {
        return this.primary;
    }

    public final long getCircleColor() {
        return this.calendarNow;
    }

    /**
     * getOverlay and getOverlayContent pair calendarNighttime with calendarOnNighttime, two of the
     * fields copy$default always carries over from the source.
     */
    public final long getOverlay() {
        return this.calendarNighttime;
    }

    public final long getOverlayContent() {
        return this.calendarOnNighttime;
    }

    /** copy$default under the name Kotlin callers use. */
    public static ThemeColors copyOf(ThemeColors themeColors, long primary, long secondary, long tertiary, long background, long sheet, long surfacePrimary, long surfaceSecondary, long onPrimary, long onBackground, long calendarNow, long calendarTimeTrack, long calendarOnTimeTrackPrimary, long calendarOnTimeTrackSecondary, long calendarOnEvent, long calendarOnMaybeEvent, long calendarBlue, long calendarRed, long calendarGreen, long calendarTeal, long calendarGold, long calendarPurple, long calendarPink, long calendarBrown, long calendarBlack, int mask) {
        // Passes every argument through in the same order, so mask bits mean exactly what they
        // mean in copy$default.
        return copy$default(themeColors, primary, secondary, tertiary, background, sheet, surfacePrimary, surfaceSecondary, onPrimary, onBackground, calendarNow, calendarTimeTrack, calendarOnTimeTrackPrimary, calendarOnTimeTrackSecondary, calendarOnEvent, calendarOnMaybeEvent, calendarBlue, calendarRed, calendarGreen, calendarTeal, calendarGold, calendarPurple, calendarPink, calendarBrown, calendarBlack, mask);
    }
}
