// Stand-in for the minified Compose UI name contentcapture.a_2: AndroidContentCaptureManager's
// ViewTranslationHelperMethods; a is onVirtualViewTranslationResponses(manager, responses), through the manager's own
// (internal, hence Java) entry to it.
package androidx.compose.ui.contentcapture;

import android.util.LongSparseArray;
import android.view.translation.ViewTranslationResponse;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(b_2 manager, LongSparseArray<?> responses) {
        manager.real.onVirtualViewTranslationResponses$ui_release(
                manager.real, (LongSparseArray<ViewTranslationResponse>) responses);
    }
}
