// Stand-in for the minified Glide name com.bumptech.glide.b_2: Glide itself, as the decompiled code calls it
// (c = with(context)). Hands on to com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context): the request manager for this context. */
    public static i_2 c(Context context) {
        return new i_2(Glide.with(context));
    }
}
