package app.format;

import androidx.compose.runtime.k_2;

public interface TextFormatter
{
    /**
     * Returns the formatted string, resolved against the supplied composer.
     */
    String format2(k_2 composer);

    /** {@link #format2}, under the name the widget composables call it by. */
    default String resolve(k_2 composer) {
        return format2(composer);
    }
}
