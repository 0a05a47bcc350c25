// Stand-in for the minified Compose material3 name internal.o_2: the default platform text style of Material text
// (a), as DefaultPlatformTextStyle.android gives it.
package androidx.compose.material3.internal;

import androidx.compose.ui.text.PlatformTextStyle;

public final class o_2 {
    public static final PlatformTextStyle a = DefaultPlatformTextStyle_androidKt.defaultPlatformTextStyle();

    private o_2() {
    }
}
