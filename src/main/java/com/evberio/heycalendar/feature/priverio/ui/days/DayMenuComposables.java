/*
 * Wraps four shared DayActionSlots instances, the rename and journal texts and icons, in a_2
 * objects created once when the class loads. Each wrapper gets its own fixed number and false, and
 * because the wrapped instances are singletons, every use of a field draws through the same
 * DayActionSlots object.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public abstract class DayMenuComposables {
    public static final androidx.compose.runtime.internal.a_2 renameDayText;
    public static final androidx.compose.runtime.internal.a_2 renameDayIcon;
    public static final androidx.compose.runtime.internal.a_2 journalText;
    public static final androidx.compose.runtime.internal.a_2 journalIcon;

    static {
        DayActionSlots renameText = DayActionSlots.RENAME_DAY_TEXT;
        renameDayText = new androidx.compose.runtime.internal.a_2(-38537666, renameText, false);
        DayActionSlots renameIcon = DayActionSlots.RENAME_DAY_ICON;
        renameDayIcon = new androidx.compose.runtime.internal.a_2(664116123, renameIcon, false);
        DayActionSlots text = DayActionSlots.JOURNAL_TEXT;
        journalText = new androidx.compose.runtime.internal.a_2(-701541977, text, false);
        DayActionSlots icon = DayActionSlots.JOURNAL_ICON;
        journalIcon = new androidx.compose.runtime.internal.a_2(238883780, icon, false);
    }
}
