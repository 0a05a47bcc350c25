// Stand-in for the minified Compose UI name layout.p_2: LayoutCoordinatesKt; f is boundsInWindow.
package androidx.compose.ui.layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.CoordinatorRef;

public final class p_2 {
    private p_2() {
    }

    /** coordinates.boundsInWindow(). */
    public static Rect f(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInWindow(coordinates);
    }

    /** boundsInWindow() of a node coordinator. */
    public static Rect f(CoordinatorRef coordinates) {
        return f(coordinates.real);
    }
}
