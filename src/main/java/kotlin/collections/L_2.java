package kotlin.collections;

import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

/**
 * The app's own status-bar helper that R8 moved into the minified class kotlin.collections.L_2.
 * Screens call it on every resume: the web, settings and link-account screens pass true when they
 * are drawn light (not in night mode), the calendar passes false for its own dark header.
 */
public final class L_2 {
    private L_2() {
    }

    /** Gives the fragment's window dark status and navigation bar icons when [light] is true. */
    public static void f(Fragment fragment, boolean light) {
        Window window = fragment.requireActivity().getWindow();
        androidx.core.view.WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
