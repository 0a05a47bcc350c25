// Stand-in for the minified androidx.core.graphics.BlendModeUtils.Api29Impl (c1.c_2): a(compat) is the platform
// BlendMode of the same name (obtainBlendModeFromCompat), or null for none.
package c1;

import android.graphics.BlendMode;

import androidx.core.graphics.BlendModeCompat;

public final class c_2 {
    private c_2() {
    }

    /** obtainBlendModeFromCompat(compat). */
    public static Object a(BlendModeCompat compat) {
        return compat == null ? null : BlendMode.valueOf(compat.name());
    }
}
