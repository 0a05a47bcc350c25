package app.ui.theme;

import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.text.K_2;

/** Text style that sets only its first argument and leaves the rest at their defaults. */
public abstract class DefaultTypography {

    /**
     * Built once at class load and shared by every reader.
     */
    public static final K_2 defaultTextStyle =
            new K_2(u_2.g, 0L, null, null, 0L, 0, 0L, 16777214);
}
