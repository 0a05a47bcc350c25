/*
 * Builds, once at class load, a static table mapping each CalendarColor ordinal to a case number:
 * Blue 1, Red 2, Gold 3, Green 4, Teal 5, Purple 6, Pink 7, Brown 8, Black 9, indexed by
 * color.ordinal().
 */
package app.calendar2;

import com.evberio.heycalendar.library.models.models.CalendarColor;

public abstract class CalendarColorSwitchMap
{
    public static final int[] $SwitchMap$com$basecamp$heycalendar$library$models$models$CalendarColor;

    static
    {
        // Sized to the enum's constant count, so every ordinal is a valid index; a constant given
        // no number below keeps the default 0.
        int[] mapping = new int[CalendarColor.values().length];
        try
        {
            // Each assignment has its own try, so a constant missing from the enum at runtime
            // skips only that entry and the rest are still filled.
            mapping[CalendarColor.Blue.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Red.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Gold.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Green.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Teal.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Purple.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Pink.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Brown.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[CalendarColor.Black.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$basecamp$heycalendar$library$models$models$CalendarColor = mapping;
    }
}
