// Stand-in for the minified Compose foundation name text.input.internal.e_2: Api34StartStylusHandwriting (a is the
// instance, internal to Kotlin): a(imm, view) starts stylus handwriting on the view (API 34).
package androidx.compose.foundation.text.input.internal;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public void a(InputMethodManager imm, View view) {
        Api34StartStylusHandwriting.INSTANCE.startStylusHandwriting(imm, view);
    }
}
