/*
 * Builds two static lookup tables at class load: DateTimeStyle ordinals map to 1 for Short, 2 for
 * Medium and 3 for Long, and TimeFormat ordinals map to 1 for Hours12 and 2 for Hours24. Each
 * entry is set in its own try, so a constant absent at runtime is skipped and left at 0.
 */
package app.format;

import com.evberio.heycalendar.library.widgets.resource.text.DateTimeStyle;
import com.evberio.heyshared.library.models.auth.TimeFormat;

public abstract class DateTimeFormatSwitchMap
{
    public static final int[] $SwitchMap$com$basecamp$heycalendar$library$widgets$resource$text$DateTimeStyle;
    public static final int[] $SwitchMap$com$basecamp$heyshared$library$models$auth$TimeFormat;

    static
    {
        // Length follows the enum's constant count, so any constant not listed below maps to 0.
        int[] styleMapping = new int[DateTimeStyle.values().length];
        try
        {
            styleMapping[DateTimeStyle.Short.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            styleMapping[DateTimeStyle.Medium.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            styleMapping[DateTimeStyle.Long.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$basecamp$heycalendar$library$widgets$resource$text$DateTimeStyle = styleMapping;
        int[] timeFormatMapping = new int[TimeFormat.values().length];
        try
        {
            timeFormatMapping[TimeFormat.Hours12.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            timeFormatMapping[TimeFormat.Hours24.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$basecamp$heyshared$library$models$auth$TimeFormat = timeFormatMapping;
    }
}
